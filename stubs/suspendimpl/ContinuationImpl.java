package suspendimpl;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the plain name suspendimpl.ContinuationImpl. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(continuation.Continuation completion) {
        super(completion);
    }
}
