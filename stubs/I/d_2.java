package I;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the Compose runtime's top-level functions under a short name (SnapshotStateKt,
 * EffectsKt, CompositionLocalKt, Updater, RecomposeScopeImplKt, ComposablesKt). Each hands on to
 * the real compiled function; lambdas go through unchanged, except that a DisposableEffect block
 * gets its scope as I.I_2 and content lambdas get the composer as I.p_2.
 */
public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy). */
    public static c0_2 K(Object value, W_2 policy) {
        return c0_2.of(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) (Object) policy));
    }

    /** mutableIntStateOf(value). */
    public static g0_2 J(int value) {
        return g0_2.of(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** Updater.set(composer, value, setter): applies the setter when inserting or the value changed. */
    public static void S(p_2 composer, s0.h_2 setter, Object value) {
        runtime.ComposeRuntime.set(composer, setter, value);
    }

    /** updateChangedFlags(flags). */
    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash. */
    public static int E(p_2 composer) {
        return composer.real.getCompoundKeyHash();
    }

    /** rememberCoroutineScope's createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static j4.c_2 y(p_2 composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
        return scopeOf(scope);
    }

    /** SideEffect(effect). */
    public static void h(U3.a_2 effect, p_2 composer) {
        EffectsKt.SideEffect((Function0) (Object) effect, composer.real, 0);
    }

    /** LaunchedEffect(key1, block). */
    public static void f(p_2 composer, U3.e_2 block, Object key1) {
        EffectsKt.LaunchedEffect(key1, (Function2) (Object) block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, U3.e_2 block, p_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) (Object) block, composer.real, 0);
    }

    /** DisposableEffect(key1, effect): the effect gets the scope as I.I_2 and returns an I.H_2. */
    public static void c(Object key1, U3.c_2 effect, p_2 composer) {
        Function1 block = (Function1) (Object) effect;
        Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult> real =
                scope -> (DisposableEffectResult) block.invoke(new I_2(scope));
        EffectsKt.DisposableEffect(key1, real, composer.real, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Object content, p_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, Q.a_2.adapt(content), composer.real, changed);
    }

    /**
     * The scope as the coroutine helper's stand-in j4.c_2, through its static of(CoroutineScope)
     * (type convention 1); looked up reflectively so this class compiles on its own.
     */
    private static j4.c_2 scopeOf(CoroutineScope scope) {
        try {
            for (java.lang.reflect.Method m : j4.c_2.class.getMethods()) {
                if (m.getName().equals("of") && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(scope)) {
                    return (j4.c_2) m.invoke(null, scope);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("j4.c_2 has no of(CoroutineScope)");
    }
}
