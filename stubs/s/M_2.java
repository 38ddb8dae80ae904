package s;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for R8's merged class of the window-insets padding factories (the `composed` lambdas
 * of WindowInsetsPadding.android.kt): new M_2(3, id) is the factory for id 3 imePadding,
 * 4 navigationBarsPadding, 5 safeDrawingPadding, 6 statusBarsPadding (inferred from the call
 * sites). invoke() returns the real library modifier, which materialize() then resolves.
 */
public final class M_2 implements Function3<Modifier, Object, Object, Modifier> {
    public final int id;

    public M_2(int arity, int id) {
        this.id = id;
    }

    @Override public Modifier invoke(Modifier modifier, Object composer, Object changed) {
        Modifier base = Modifier.Companion;
        switch (id) {
            case 3: return WindowInsetsPadding_androidKt.imePadding(base);
            case 4: return WindowInsetsPadding_androidKt.navigationBarsPadding(base);
            case 5: return WindowInsetsPadding_androidKt.safeDrawingPadding(base);
            case 6: return WindowInsetsPadding_androidKt.statusBarsPadding(base);
            default: throw new IllegalArgumentException("s.M_2 id " + id);
        }
    }
}
