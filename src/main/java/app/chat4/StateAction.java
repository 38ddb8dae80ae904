package app.chat4;

/**
 * Click actions on one or two Boolean states, chosen by kind: 2 and 11 set the state true, 13
 * flips it, 5 sets the first true and clears the second; any other kind clears the state.
 */
public final class StateAction extends StateResetAction {
    public final I.c0_2 second;

    public StateAction(I.c0_2 state, int kind) {
        this(state, null, kind);
    }

    public StateAction(I.c0_2 first, I.c0_2 second, int kind) {
        super(first, kind);
        this.second = second;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 2:
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.state.getValue())));
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return G3.p_2.a;
    }
}
