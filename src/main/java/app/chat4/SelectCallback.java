package app.chat4;

/** A choice row's click: hands the choice to onSelect, then closes the sheet (its state turns false). */
public final class SelectCallback implements U3.a_2 {
    public final U3.c_2 onSelect;
    public final Object choice;
    public final I.c0_2 openState;
    public final int kind;

    public SelectCallback(U3.c_2 onSelect, Object choice, I.c0_2 openState, int kind) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.openState = openState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onSelect.k(choice);
        openState.setValue(Boolean.FALSE);
        return G3.p_2.a;
    }
}
