package ui;

/** Plain alias for androidx.compose.ui.Modifier; INSTANCE is Modifier.Companion. */
public interface Modifier extends androidx.compose.ui.Modifier {
    Modifier INSTANCE = U.n_2.d;
}
