/*
 * Fills the body of a modal bottom sheet for one ExecutionGroup, laid out as a column. The column
 * holds the group's summaryLabel() text, then an ExecutionGroupContent(host, 1) block. Next comes
 * a SheetLambda block given the clipboard, the launcher and both state holders, and a final
 * button. The button's action is an app.voice.VoiceTask(10, host, context) taken from
 * composer.K(). A new one is stored when composer.h returns true for context or host, or when that
 * value is I.l_2.a.
 */
package app.chat4;

import android.content.Context;

public final class BottomSheetContent implements kotlin.jvm.functions.Function3 {
    public final Context context;
    public final ExecutionGroup host;
    /**
     * Set from the constructor's last argument, while the fourth argument becomes onOpen; both go
     * to SheetLambda.
     */
    public final I.c0_2 onClose;
    public final I.c0_2 onOpen;
    public final t0.g0_2 actions;
    public final d.e_2 dismissState;

    public BottomSheetContent(ExecutionGroup executionGroup, Context context, t0.g0_2 clipboard, d.e_2 launcher, I.c0_2 mutableState, I.c0_2 mutableState2) {
        this.host = executionGroup;
        this.context = context;
        this.actions = clipboard;
        this.dismissState = launcher;
        this.onOpen = mutableState;
        this.onClose = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.ColumnScope modalBottomSheet = (s.ColumnScope) obj;
        I.p_2 composer = (I.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
        // The same skip rule as the other three-argument content lambdas applies: when the bits
        // masked with 17 equal 16 and composer.B() is true, only composer.O() runs.
        if ((intValue & 17) != 16 || !composer.B()) {
            U.n_2 companion = U.n_2.d;
            U.q_2 m = androidx.compose.foundation.layout.a_2.i(A1.A_2.T(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), A1.A_2.K(composer)), 20);
            s.v_2 measurePolicy = s.u_2.a(s.m_2.g(12), U.b_2.p, composer, 6);
            int currentCompositeKeyHash = composer.P;
            I.n0_2 compositionLocalMap = composer.m();
            U.q_2 m3 = U.a_2.d(composer, m);
            s0.k_2.c.getClass();
            s0.i_2 factory = s0.j_2.b;
            composer.Y();
            // composer.O decides between composer.l(factory) and composer.h0(). It also forces the
            // composite key hash to be written; otherwise the hash is written only when
            // composer.K() differs from currentCompositeKeyHash.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            I.d_2.S(composer, s0.j_2.f, measurePolicy);
            I.d_2.S(composer, s0.j_2.e, compositionLocalMap);
            s0.h_2 setCompositeKeyHash = s0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                h2.Formatter.setCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            I.d_2.S(composer, s0.j_2.d, m3);

            ExecutionGroup host = this.host;
            F.G3_2.b(host.summaryLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).h, composer, 0, 0, 65534);
            C.n0_2.c(null, Q.f_2.b(1115435605, new ExecutionGroupContent(host, 1), composer), composer, 48);
            U.q_2 m4 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            s.j_2 spacing = s.m_2.g(4);
            I.c0_2 mutableState = this.onClose;
            t0.g0_2 clipboard = this.actions;
            s.I_2.a(m4, spacing, null, 0, 0, null, Q.f_2.b(1398709459, new SheetLambda(clipboard, host, this.dismissState, this.onOpen, mutableState), composer), composer, 1572918, 60);
            composer.U(672411251);
            Context context = this.context;
            // The | runs composer.h for both context and host on every pass.
            boolean dirty = composer.h(context) | composer.h(host);
            Object rememberedValue = composer.K();
            if (dirty || rememberedValue == I.l_2.a) {
                rememberedValue = new app.voice.VoiceTask(10, host, context);
                composer.e0(rememberedValue);
            }
            U3.Function0 asciiAction = (U3.Function0) rememberedValue;
            composer.p(false);
            F.m1_2.j(asciiAction, null, false, null, null, null, null, null, null, ComposableLambdas.buttonLabel, composer, 805306368, 510);
            // composer.p(true) is reached only on the drawing path; the skipped path calls
            // composer.O() alone.
            composer.p(true);
            return G3.Unit.INSTANCE;
        }
        composer.O();
        return G3.Unit.INSTANCE;
    }
}
