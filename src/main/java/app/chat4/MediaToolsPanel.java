/*
 * Builds a panel of media controls from ten captured values: invoke takes the composer and an int
 * flag, and on each pass reads the state holders to decide which rows to emit. Each optional row
 * sits between a composer.U call and a matching composer.p(false), all inside the node begun with
 * composer.Y() and closed by the final composer.p(true), so these calls must stay balanced
 * whichever branches run. Handlers are kept in composer slots and rebuilt only when absent or, for
 * the two launcher buttons, when composer.h reports the launcher changed.
 */
package app.chat4;

import app.chat.AppUtilKt;
import app.sync.PendingAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaToolsPanel implements Function2 {
    /**
     * readOnly is fixed at construction and disables both send buttons; the I.c0_2 holders below
     * are read again on every invoke.
     */
    public final boolean readOnly;
    public final d.e_2 onSendAnswers;
    public final d.e_2 onSendComments;
    public final I.c0_2 showDivider;
    public final I.c0_2 notice;
    public final I.c0_2 deploymentReady;
    public final I.c0_2 audioPending;
    public final I.c0_2 answerText;
    public final I.c0_2 showAnswers;
    public final I.c0_2 comments;

    public MediaToolsPanel(boolean readOnly, d.e_2 onSendAnswers, d.e_2 onSendComments, I.c0_2 showDivider, I.c0_2 notice, I.c0_2 deploymentReady, I.c0_2 audioPending, I.c0_2 answerText, I.c0_2 showAnswers, I.c0_2 comments) {
        this.readOnly = readOnly;
        this.onSendAnswers = onSendAnswers;
        this.onSendComments = onSendComments;
        this.showDivider = showDivider;
        this.notice = notice;
        this.deploymentReady = deploymentReady;
        this.audioPending = audioPending;
        this.answerText = answerText;
        this.showAnswers = showAnswers;
        this.comments = comments;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // Mask 3 keeps the two low bits; only the value 2 together with composer.B() being true
        // takes the composer.O() branch, so 0, 1 or 3 always build the panel.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            s.j_2 scope = s.m_2.g(8);
            U.n_2 companion = U.n_2.d;
            s.v_2 measurePolicy = s.u_2.a(scope, U.b_2.p, composer, 6);
            int compoundKey = composer.P;
            I.n0_2 localMap = composer.m();
            U.q_2 sizeModifier = U.a_2.d(composer, companion);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            // Create or reuse the column's layout node
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.S(composer, s0.j_2.f, measurePolicy);
            I.d_2.S(composer, s0.j_2.e, localMap);
            s0.h_2 setKeyHash = s0.j_2.g;
            // The key hash is written when composer.O is set or the value from composer.K()
            // differs from compoundKey; otherwise nothing is written.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                h2.c_2.m(compoundKey, composer, compoundKey, setKeyHash);
            }
            I.d_2.S(composer, s0.j_2.d, sizeModifier);
            composer.U(-1496593925);
            I.c0_2 showDivider = this.showDivider;
            // showDivider also disables both send buttons and hides the deployment notice below,
            // so this one flag affects three rows.
            if (AppUtilKt.currentBoolean(showDivider)) {
                F.D2_2.c(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
            }
            composer.p(false);
            String notice = (String) this.notice.getValue();
            composer.U(-1496591337);
            // A null notice emits nothing; a non-null one is drawn with the color read through
            // composer.k(F.e0_2.a).
            if (notice != null) {
                long color = ((F.c0_2) composer.k(F.e0_2.a)).w;
                F.G3_2.b(notice, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            composer.U(-1496589005);
            // Shown only when all three flags are false; e.g. deploymentReady false with
            // audioPending true hides it.
            if (!((Boolean) this.deploymentReady.getValue()).booleanValue() && !((Boolean) this.audioPending.getValue()).booleanValue() && !((Boolean) showDivider.getValue()).booleanValue()) {
                F.G3_2.b("These media tools require a configured deployment. Live voice and image analysis in chat remain available.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.p(false);
            composer.U(-1496583445);
            if (((Boolean) this.deploymentReady.getValue()).booleanValue()) {
                I.c0_2 answerText = this.answerText;
                String str = (String) answerText.getValue();
                U.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                composer.U(-1496582151);
                Object remembered = composer.K();
                // The change handler is created only when composer.K() returns the I.l_2.a
                // sentinel, then stored with e0; it captures nothing but answerText, so no change
                // check is needed.
                if (remembered == I.l_2.a) {
                    remembered = new StateUpdateHandler(answerText, 10);
                    composer.e0(remembered);
                }
                Function1 onValueChange = (Function1) remembered;
                composer.p(false);
                F.r2_2.a(str, onValueChange, fill, false, false, null, StaticLambdas.describeImageLabelLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer, 1573296, 805306368, 0, 7864248);
                composer.U(-1496577405);
                if (((Boolean) this.showAnswers.getValue()).booleanValue()) {
                    // Enabled only when showDivider and readOnly are both false; e.g. readOnly
                    // true disables it even with showDivider false.
                    boolean z = !((Boolean) showDivider.getValue()).booleanValue() && !this.readOnly;
                    composer.U(-1496575582);
                    d.e_2 launcher = this.onSendAnswers;
                    boolean changed = composer.h(launcher);
                    Object remembered2 = composer.K();
                    // The click action is rebuilt when composer.h reports onSendAnswers changed,
                    // so the button never keeps calling through an older launcher.
                    if (changed || remembered2 == I.l_2.a) {
                        remembered2 = new FilePickerAction(launcher, 1);
                        composer.e0(remembered2);
                    }
                    Function0 onClick = (Function0) remembered2;
                    composer.p(false);
                    F.m1_2.j(onClick, null, z, null, null, null, null, null, null, Q.f_2.b(741165262, new ViewLambda(this.comments, 5), composer), composer, 805306368, 506);
                }
                composer.p(false);
                // This row needs a non-null comments value and runs only inside the
                // deploymentReady branch; its button gets a fixed false where the send buttons get
                // z.
                if (((PendingAttachment) this.comments.getValue()) != null) {
                    composer.U(-1496569425);
                    I.c0_2 comments = this.comments;
                    Object remembered3 = composer.K();
                    if (remembered3 == I.l_2.a) {
                        remembered3 = new StateResetAction(comments, 12);
                        composer.e0(remembered3);
                    }
                    Function0 onClick = (Function0) remembered3;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, StaticLambdas.createNewImageButtonLambda, composer, 805306374, 510);
                }
            }
            composer.p(false);
            composer.U(-1496566581);
            // audioPending is checked twice, once for this button and once for the hint below,
            // each check with its own U/p pair.
            if (((Boolean) this.audioPending.getValue()).booleanValue()) {
                boolean z = !((Boolean) showDivider.getValue()).booleanValue() && !this.readOnly;
                composer.U(-1496564735);
                d.e_2 launcher2 = this.onSendComments;
                boolean changed2 = composer.h(launcher2);
                Object remembered4 = composer.K();
                // Same caching rule as the answers button, here with onSendComments and
                // FilePickerAction variant 2.
                if (changed2 || remembered4 == I.l_2.a) {
                    remembered4 = new FilePickerAction(launcher2, 2);
                    composer.e0(remembered4);
                }
                Function0 onClick = (Function0) remembered4;
                composer.p(false);
                F.m1_2.j(onClick, null, z, null, null, null, null, null, null, StaticLambdas.transcribeButtonLambda, composer, 805306368, 506);
            }
            composer.p(false);
            composer.U(-1496560733);
            if (((Boolean) this.audioPending.getValue()).booleanValue()) {
                F.G3_2.b("Review the transcript before sending. Up to 25 MB.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.p(false);
            // Closes the node begun with composer.Y(), after every conditional pair has been
            // closed with p(false).
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
