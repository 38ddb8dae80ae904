package y;

import android.view.KeyEvent;

/**
 * Stand-in for androidx.compose.foundation.text.KeyMapping (internal, with a mangled method) under
 * its short name: w maps a key event to a key command (0 for none). No served class can be named
 * from Java, so this is the interface alone.
 */
public interface P_2 {
    int w(KeyEvent event);
}
