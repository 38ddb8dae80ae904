package app.chat4;

/**
 * A coroutine body with no captured arguments other than the state holder. Each run replaces that
 * state with a fresh ResponseFollowing.
 */
public final class ResetSessionLambda extends N3.i_2 implements U3.e_2 {
    public final I.c0_2 state;

    public ResetSessionLambda(I.c0_2 mutableState, L3.d_2 continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        // A fresh copy is built through l and run at once, so this instance's own fields are never
        // reused across calls.
        ResetSessionLambda lambda = (ResetSessionLambda) l((L3.d_2) continuation, coroutineScope);
        lambda.n(G3.p_2.a);
        return G3.p_2.a;
    }

    @Override
    public final L3.d_2 l(L3.d_2 continuation, Object obj) {
        return new ResetSessionLambda(this.state, continuation);
    }

    @Override
    public final Object n(Object obj) {
        w4.d_2.B(obj);
        I.c0_2 mutableState = this.state;
        // The previous value is dropped, not merged, so everything held in it is lost on every
        // run.
        mutableState.setValue(new ResponseFollowing());
        return G3.p_2.a;
    }
}
