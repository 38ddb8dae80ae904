package app.chat4;

/**
 * Kind 10 hides a sheet (clears its visible state). Kind 5 is the label of the describe/create
 * switch: "Describe an image" while the state is false, "Create an image" while it is true.
 */
public final class ViewLambda implements U3.a_2, U3.f_2 {
    public final int kind;
    public final I.c0_2 state;

    public ViewLambda(I.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return G3.p_2.a;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            String label = Boolean.TRUE.equals(this.state.getValue()) ? "Create an image" : "Describe an image";
            F.G3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return G3.p_2.a;
    }
}
