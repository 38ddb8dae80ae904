package androidx.compose.foundation.layout;

import U.Mangled;
import U.q_2;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.SizeKt (fillMax*, height, size, heightIn, width) under its short name. */
public final class c_2 {
    /** Modifier.fillMaxSize(). */
    public static final q_2 c = q_2.of(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private c_2() {
    }

    private static q_2 m(Object modifier) {
        return q_2.of((Modifier) modifier);
    }

    /** fillMaxWidth(fraction). */
    public static q_2 c(Modifier modifier, float fraction) {
        return m(SizeKt.fillMaxWidth(q_2.real(modifier), fraction));
    }

    /** fillMaxWidth(). */
    public static q_2 d(Modifier modifier) {
        return m(SizeKt.fillMaxWidth(q_2.real(modifier), 1f));
    }

    /** height(height.dp). */
    public static q_2 e(Modifier modifier, float height) {
        return m(Mangled.call(SizeKt.class, "height-3ABfNKs", q_2.real(modifier), height));
    }

    /** heightIn(min, max) with Kotlin's default mask. */
    public static q_2 g(Modifier modifier, float min, float max, int mask) {
        return m(Mangled.call(SizeKt.class, "heightIn-VpY3zN4$default", q_2.real(modifier), min, max, mask, null));
    }

    /** size(size.dp). */
    public static q_2 j(Modifier modifier, float size) {
        return m(Mangled.call(SizeKt.class, "size-3ABfNKs", q_2.real(modifier), size));
    }

    /** Modifier.width(width.dp). */
    public static q_2 n(float width) {
        // Unlike SizeKt.width, this takes no receiver and always starts from Modifier.Companion.
        return m(Mangled.call(SizeKt.class, "width-3ABfNKs", Modifier.Companion, width));
    }

    /** widthIn(max = max.dp). */
    public static q_2 o(Modifier modifier, float max) {
        return m(Mangled.call(SizeKt.class, "widthIn-VpY3zN4$default", q_2.real(modifier), 0f, max, 1, null));
    }
}
