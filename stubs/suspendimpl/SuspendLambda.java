package suspendimpl;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the plain name
 * suspendimpl.SuspendLambda; the runtime's create(value, completion) runs the project's
 * create(completion, value).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(continuation.Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(continuation.Continuation.of(completion), value);
    }
}
