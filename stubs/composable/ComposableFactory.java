package composable;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a plain name. */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, runtime.Composer composer) {
        Q.a_2.Body body = Q.a_2.adapt(block);
        // Unlike the library's argument, tracked is fixed to true.
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, body, composer.real, 0), body.getArity());
    }
}
