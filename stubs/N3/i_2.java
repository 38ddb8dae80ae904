package N3;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (short name i_2). Extends the real class
 * so the runtime drives it: invokeSuspend runs n, create runs l(completion, value). A direct invoke
 * hands the project's short method (j/k of U3.e_2/U3.c_2) a stand-in scope and continuation.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements L3.d_2 {
    public i_2(int arity, L3.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object n(Object result) throws Exception;

    public L3.d_2 l(L3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create not implemented by " + getClass().getName());
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return n(result);
        } catch (Exception e) {
            throw i_2.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return l(L3.d_2.of(completion), value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return l(L3.d_2.of(completion), null);
    }

    public Object invoke(Object completion) {
        return ((U3.c_2) this).k(L3.d_2.of((Continuation) completion));
    }

    public Object invoke(Object receiver, Object completion) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope) {
            receiver = e4.v_2.of((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return ((U3.e_2) this).j(receiver, L3.d_2.of((Continuation) completion));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
