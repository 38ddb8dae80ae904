package app.chat4;

/**
 * Kind 10 hides a sheet (clears its visible state). Kind 5 is the media tools' image-to-edit
 * button label (TextButtonLabels variant 5: the chosen image's name, else the prompt to choose one).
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
        return new TextButtonLabels(this.state, 5).i(scope, composerArg, changedArg);
    }
}
