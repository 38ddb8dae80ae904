package b1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.core.view.ViewCompat under a second short name: b =
 * setWindowInsetsAnimationCallback; a = the view tag id that holds the callback.
 */
public final class o_2 {
    public static final int a = com.fenlerel.app.R.id.tag_window_insets_animation_callback;

    private o_2() {
    }

    public static void b(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
