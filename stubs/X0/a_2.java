package X0;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** Stand-in for WindowCompat's Api30Impl (e) / Api35Impl (f) setDecorFitsSystemWindows under its short name. */
public final class a_2 {
    private a_2() {}

    public static void e(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void f(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
