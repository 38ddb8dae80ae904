/*
 * Writes the stored string into the given state when invoked. All three kind branches make the
 * same setValue call, so kind does not change behaviour, and a null value is written as is.
 */
package app.chat4;

public final class SetStateValueAction implements U3.a_2 {
    public final int kind;
    public final String value;
    public final I.c0_2 state;

    public SetStateValueAction(String value, I.c0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return G3.p_2.a;
            case 1:
                this.state.setValue(this.value);
                return G3.p_2.a;
            default:
                this.state.setValue(this.value);
                return G3.p_2.a;
        }
    }
}
