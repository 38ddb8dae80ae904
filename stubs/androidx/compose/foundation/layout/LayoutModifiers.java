package androidx.compose.foundation.layout;

import U.q_2;
import androidx.compose.ui.Modifier;

/** Plain alias for androidx.compose.foundation.layout.SizeKt: Modifier.size(size.dp). */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static q_2 sized(float size) {
        return c_2.j(Modifier.Companion, size);
    }
}
