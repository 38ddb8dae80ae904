package N3;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (short name c_2). Extends the real
 * class so the runtime drives it; subclasses implement n (invokeSuspend).
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements L3.d_2 {
    public c_2(L3.d_2 completion) {
        super(completion);
    }

    public abstract Object n(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return n(result);
        } catch (Exception e) {
            throw N3.i_2.<RuntimeException>sneaky(e);
        }
    }
}
