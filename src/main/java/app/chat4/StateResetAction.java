package app.chat4;

/**
 * One-state click actions chosen by kind: the reset kinds clear the state to false, kind 1 (the
 * voice screen's Voice settings button) sets its voiceOptions true, kind 12 (the media tools' "Create a
 * new image instead") clears the image to edit to null; kind 6 is the TextButton label
 * of an expand toggle ("Hide" while the state is true, else "Show").
 */
public class StateResetAction implements U3.a_2, U3.f_2 {
    public final int kind;
    public final I.c0_2 state;

    public StateResetAction(I.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        this.state.setValue(this.kind == 12 ? null : this.kind == 1);
        return G3.p_2.a;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((s.i0_2) scope, "$this$TextButton");
        I.p_2 composer = (I.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            String label = Boolean.TRUE.equals(this.state.getValue()) ? "Hide" : "Show";
            F.G3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return G3.p_2.a;
    }
}
