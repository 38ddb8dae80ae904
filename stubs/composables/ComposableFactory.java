package composables;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a plain name. */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block) (the old composableLambda). */
    public static Q.a_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return Q.f_2.b(key, block, I.p_2.of(composer));
    }
}
