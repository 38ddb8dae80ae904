package s;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under its short name: real
 * holder, its safeDrawing insets (k) and the library's view map (v). t (access count) and u (insets
 * listener) are only read by the library's own dispose code that R8 merged into the app; the real
 * holder keeps those private, so here they are plain fields.
 */
public final class p0 {
    public static final WeakHashMap v = (WeakHashMap) U.Mangled.call(WindowInsetsHolder.class, "access$getViewMap$cp");
    public final WindowInsetsHolder real;
    public final WindowInsets k;
    public int t;
    public View.OnAttachStateChangeListener u;

    public p0(WindowInsetsHolder real) {
        this.real = real;
        this.k = real.getSafeDrawing();
    }
}
