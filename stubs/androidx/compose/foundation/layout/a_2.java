package androidx.compose.foundation.layout;

import U.Mangled;
import U.q_2;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.PaddingKt (padding, PaddingValues) under its short name. */
public final class a_2 {
    private a_2() {
    }

    private static q_2 m(Object modifier) {
        return q_2.of((Modifier) modifier);
    }

    /** PaddingValues(all.dp). */
    public static layout.Padding c(float all) {
        return layout.Padding.of((PaddingValues) Mangled.call(PaddingKt.class, "PaddingValues-0680j_4", all));
    }

    /** aspectRatio(3f / 4f) (the camera preview's only use; R8 dropped the constant arguments). */
    public static q_2 d(Modifier modifier) {
        return m(AspectRatioKt.aspectRatio(q_2.real(modifier), 3f / 4f, false));
    }

    /** padding(paddingValues). */
    public static q_2 h(Modifier modifier, PaddingValues padding) {
        return m(PaddingKt.padding(q_2.real(modifier), (PaddingValues) U.Proxies.real(padding)));
    }

    /** padding(all.dp). */
    public static q_2 i(Modifier modifier, float all) {
        return m(Mangled.call(PaddingKt.class, "padding-3ABfNKs", q_2.real(modifier), all));
    }

    /** padding(horizontal.dp, vertical.dp). */
    public static q_2 j(Modifier modifier, float horizontal, float vertical) {
        return m(Mangled.call(PaddingKt.class, "padding-VpY3zN4", q_2.real(modifier), horizontal, vertical));
    }

    /** padding(horizontal, vertical) with Kotlin's default mask. */
    public static q_2 k(Modifier modifier, float horizontal, float vertical, int mask) {
        return m(Mangled.call(PaddingKt.class, "padding-VpY3zN4$default", q_2.real(modifier), horizontal, vertical, mask, null));
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask. */
    public static q_2 l(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return m(Mangled.call(PaddingKt.class, "padding-qDBjuR0$default", q_2.real(modifier), start, top, end, bottom, mask, null));
    }
}
