/*
 * Draws a row of buttons inside a FlowRow. The first button runs primaryAction and then
 * secondaryAction. A second button runs primaryAction and then tertiaryAction, and appears only
 * when tertiaryAction is non-null. Each button's SequentialAction comes from composer.K() and is
 * reused. It is replaced by a new one, stored with composer.e0, when composer.f returns true for
 * either of its actions or when the value equals I.l_2.a. The button labels are ButtonLabel(1,
 * enabled) and ButtonLabel(2, visible).
 */
package app.chat4;

public final class ActionButtonsRow implements kotlin.jvm.functions.Function3
{
    public final U3.Function0 primaryAction;
    public final U3.Function0 secondaryAction;
    public final U3.Function0 tertiaryAction;
    public final boolean enabled;
    public final boolean visible;

    public ActionButtonsRow(U3.Function0 p1, U3.Function0 p2, U3.Function0 p3, boolean p4, boolean p5) {
        this.primaryAction = p1;
        this.secondaryAction = p2;
        this.tertiaryAction = p3;
        this.enabled = p4;
        this.visible = p5;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        s.FlowRowScope flowRowScope = (s.FlowRowScope) p0;
        I.p_2 composer = (I.p_2) p1;
        int intValue = ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The body is skipped, calling composer.O() instead, only when the flag bits masked with
        // 17 equal 16 and composer.B() returns true. For example, intValue 16 gives 16 & 17 = 16
        // and may skip, while 17 or 0 always draws.
        if ((intValue & 17) != 16 || !composer.B()) {
            composer.U(3795671);
            U3.Function0 asciiAction = this.primaryAction;
            boolean changedPrimary = composer.f(asciiAction);
            U3.Function0 asciiAction2 = this.secondaryAction;
            // The non-short-circuit | runs composer.f for both actions on every pass, even when
            // the first call already returned true.
            boolean changedSecondary = changedPrimary | composer.f(asciiAction2);
            Object rememberedValue = composer.K();
            I.W_2 emptyValue = I.l_2.a;
            if (changedSecondary || rememberedValue == emptyValue) {
                rememberedValue = new SequentialAction(asciiAction, asciiAction2, 0);
                composer.e0(rememberedValue);
            }

            U3.Function0 sequentialAction2 = (U3.Function0) rememberedValue;
            composer.p(false);
            F.m1_2.j(sequentialAction2, null, false, null, null, null, null, null, null, Q.f_2.b(-942382831, new ButtonLabel(1, this.enabled), composer), composer, 805306368, 510);
            U3.Function0 asciiAction3 = tertiaryAction;
            // With no tertiary action there is no second button, and its value from composer.K()
            // is neither read nor written.
            if (asciiAction3 != null) {
                composer.U(3800000);
                boolean changedPrimary2 = composer.f(asciiAction);
                boolean changedTertiary = changedPrimary2 | composer.f(asciiAction3);
                Object rememberedValue2 = composer.K();
                if (changedTertiary || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new SequentialAction(asciiAction, asciiAction3, 1);
                    composer.e0(rememberedValue2);
                }

                U3.Function0 sequentialAction4 = (U3.Function0) rememberedValue2;
                composer.p(false);
                F.m1_2.j(sequentialAction4, null, false, null, null, null, null, null, null, Q.f_2.b(-1624822890, new ButtonLabel(2, this.visible), composer), composer, 805306368, 510);
            }
        } else {
            composer.O();
        }

        return G3.Unit.INSTANCE;
    }
}
