package ui;

/** Plain alias for androidx.compose.ui.Modifier (modifier chains built from Modifier.INSTANCE). */
public interface Modifier2 extends androidx.compose.ui.Modifier {
}
