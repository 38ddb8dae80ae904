package z0;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under a plain name. */
public interface SemanticsPropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
