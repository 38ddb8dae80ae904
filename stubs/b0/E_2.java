package b0;

import androidx.compose.ui.graphics.Outline;

/** Stand-in for androidx.compose.ui.graphics.Outline.Generic(path) under its short name. */
public final class E_2 extends H_2 {
    public E_2(i_2 path) {
        super(new Outline.Generic(path.real));
    }
}
