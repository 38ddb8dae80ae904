package compose;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a plain name (a Q.a_2). */
public final class ComposableLambda extends Q.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
