/*
 * Runs the wrapped action, then writes the negation of currentValue, captured at construction,
 * into state; a true value writes false. If the action throws, the state is left unchanged.
 */
package app.chat4;

public final class ToggleStateAction implements U3.a_2 {
    public final U3.a_2 action;
    public final boolean currentValue;
    public final I.c0_2 state;

    public ToggleStateAction(U3.a_2 action, boolean currentValue, I.c0_2 state) {
        this.action = action;
        this.currentValue = currentValue;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.action.a();
        Boolean valueOf = Boolean.valueOf(!this.currentValue);
        this.state.setValue(valueOf);
        return G3.p_2.a;
    }
}
