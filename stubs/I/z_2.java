package I;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its short name. */
public class z_2 extends W0_2 {
    public z_2(ProvidableCompositionLocal real) {
        super(real);
    }
}
