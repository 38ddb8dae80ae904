package ui;

/** Plain alias for androidx.compose.ui.Modifier.Companion. */
public final class EmptyModifier {
    public static final U.n_2 INSTANCE = U.n_2.d;

    private EmptyModifier() {
    }
}
