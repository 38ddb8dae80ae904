package U;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its short name. */
public final class n_2 extends q_2.Wrapper {
    public static final n_2 d = new n_2();

    private n_2() {
        super(Modifier.Companion);
    }
}
