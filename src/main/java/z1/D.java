package z1;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Stand-in for an R8-merged static holder: DarkThemeKt.isSystemInDarkTheme (A), Key(nativeKeyCode)
 * (b), Size(width, height) (a) and an icon cache field (a_3, the backing field of a material icon
 * that the project's code builds itself). App members: the icon getters s() (image) and v() (pin).
 */
public final class D {
    /** Cached Filled.Delete icon (built and stored by the project's code). */
    public static h0.e_2 a_3;

    private D() {
    }

    /** isSystemInDarkTheme(). */
    public static boolean A(I.p_2 composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer.real, 0);
    }

    /** Key(nativeKeyCode), the packed key. */
    public static long b(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }

    /** Size(width, height), packed. */
    public static long a(float width, float height) {
        return SizeKt.Size(width, height);
    }

    private static h0.e_2 image;
    private static h0.e_2 pin;

    /** Image (placeholder: no image icon in material-icons-core). */
    public static h0.e_2 s() {
        if (image == null) image = icons.Icons2.placeholder("Filled.Image");
        return image;
    }

    /** Pinned (placeholder: no push-pin icon in material-icons-core). */
    public static h0.e_2 v() {
        if (pin == null) pin = icons.Icons2.placeholder("Filled.PushPin");
        return pin;
    }
}
