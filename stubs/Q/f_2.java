package Q;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for Compose's ComposableLambdaKt under its short name. */
public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static a_2 b(int key, Object block, I.p_2 composer) {
        a_2.Body body = a_2.adapt(block);
        ComposableLambda real = ComposableLambdaKt.rememberComposableLambda(key, true, body, composer.real, 0);
        return new a_2(real, body.arity);
    }
}
