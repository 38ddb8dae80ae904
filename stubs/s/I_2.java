package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (FlowRow) under its short name. */
public final class I_2 {
    private I_2() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    public static void a(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, int maxItems, int maxLines,
            FlowRowOverflow overflow, Object content, I.p_2 composer, int changed, int mask) {
        FlowLayoutKt.FlowRow(U.q_2.real(modifier), (Arrangement.Horizontal) U.Proxies.real(horizontal),
                (Arrangement.Vertical) U.Proxies.real(vertical), maxItems, maxLines, overflow,
                Q.a_2.scoped(content, scope -> new P_2((androidx.compose.foundation.layout.FlowRowScope) scope)),
                composer.real, changed, mask);
    }
}
