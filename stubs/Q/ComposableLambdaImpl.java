package Q;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under this name (a Q.a_2). */
public final class ComposableLambdaImpl extends a_2 {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
