package androidx.compose.foundation.layout;

import U.q_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its short name. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** align(alignment). */
    public q_2 a(Modifier modifier, Alignment alignment) {
        return q_2.of(BoxScopeInstance.INSTANCE.align(q_2.real(modifier), (Alignment) U.Proxies.real(alignment)));
    }
}
