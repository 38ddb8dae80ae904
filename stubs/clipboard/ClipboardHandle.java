package clipboard;

/** Stand-in for androidx.compose.ui.platform.ClipboardManager under a plain name (t0.h_2 is one). */
public interface ClipboardHandle extends t0.g0_2 {
}
