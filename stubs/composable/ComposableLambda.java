package composable;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda under a plain name (a Q.a_2). */
public final class ComposableLambda extends Q.a_2 {
    ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real, int arity) {
        super(real, arity);
    }
}
