package app.chat4;

/** Callback that stores the value it is given (an error or notice text) in the state. */
public final class StateSetter implements U3.c_2 {
    public final int kind;
    public final I.c0_2 state;

    public StateSetter(I.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object value) {
        this.state.setValue(value);
        return G3.p_2.a;
    }
}
