package s;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) merged with a WindowInsetsSides constant. */
public final class e_2 {
    /** WindowInsetsSides.Horizontal + WindowInsetsSides.Top (the chat Scaffold's content insets). */
    public static final int g = (Integer) U.Mangled.callOn(WindowInsetsSides.Companion.class, WindowInsetsSides.Companion, "getHorizontal-JoeWqyM")
            | (Integer) U.Mangled.callOn(WindowInsetsSides.Companion.class, WindowInsetsSides.Companion, "getTop-JoeWqyM");

    private e_2() {
    }

    /** Spacer(modifier). */
    public static void a(I.p_2 composer, Modifier modifier) {
        SpacerKt.Spacer(U.q_2.real(modifier), composer.real, 0);
    }
}
