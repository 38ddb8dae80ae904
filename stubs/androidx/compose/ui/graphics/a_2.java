package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (graphicsLayer) under its short name. */
public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer { block } with the scope handed on as b0.GraphicsLayerScope. */
    public static U.q_2 a(Modifier modifier, Object layerBlock) {
        return U.q_2.of(GraphicsLayerModifierKt.graphicsLayer(U.q_2.real(modifier),
                scope -> {
                    ((Function1) layerBlock).invoke(b0.GraphicsLayerScope.of(scope));
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, shape, clip)
     * with Kotlin's default mask over the full parameter list (R8 dropped the constant ones).
     */
    public static U.q_2 b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, Object shape, boolean clip, int mask) {
        return U.q_2.of((Modifier) U.Mangled.call(GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default",
                U.q_2.real(modifier), scaleX, scaleY, alpha, translationX, translationY, shadowElevation, 0f, 0f, 0f, 0f, 0L,
                b0.O_2.real(U.Proxies.real(shape)), clip, null, 0L, 0L, 0, mask, null));
    }
}
