package N3;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the plain name N3.SuspendLambda. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, L3.Continuation completion) {
        super(arity, completion);
    }
}
