package y;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Stand-in for androidx.compose.foundation.text.MappedKeys (internal) under its short name: the
 * keys the default key mapping tests, each Key(KEYCODE_...) as on Android.
 */
public final class g0_2 {
    /**
     * Only ten of the library's MappedKeys are defined here; the real class has more, such as
     * Enter and Tab.
     */
    private g0_2() {
    }

    public static final long c = Key_androidKt.Key(KeyEvent.KEYCODE_H);
    public static final long h = Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long i = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long j = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long k = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long l = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long o = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long p = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);
    public static final long s = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
    public static final long t = Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL);
}
