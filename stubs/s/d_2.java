package s;

import androidx.compose.foundation.layout.WindowInsetsHolder;

/** Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion (current) under its short name. */
public final class d_2 {
    private d_2() {
    }

    public static p0 e(I.p_2 composer) {
        return new p0(WindowInsetsHolder.Companion.current(composer.real, 0));
    }
}
