package material;

import androidx.compose.material3.DrawerState;

/**
 * Stand-in for androidx.compose.material3.DrawerState under a plain name: the wrapper holding the
 * real (final) state. F.A0_2, the short-named stand-in, extends it, so each F.A0_2 is also an
 * ActionRunner.
 */
public class ActionRunner {
    public final DrawerState real;

    public ActionRunner(DrawerState real) {
        this.real = real;
    }
}
