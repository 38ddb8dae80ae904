/*
 * Builds the attachment-choices content of a modal bottom sheet. It caps the sheet at three
 * quarters of the screen height and tags it "attachment_choices", then passes A1.A_2.e a
 * FeedbackListContent made from the stored launchers, state holders and context. The object
 * returned by composer.K() is reused unless a tracked input check reports true or that object
 * equals I.l_2.a. In either of those cases a new FeedbackListContent is built and passed to
 * composer.e0.
 */
package app.chat4;

import android.content.Context;
import android.content.res.Configuration;

public final class ModalSheetContent implements U3.f_2 {
    public final d.e_2 cameraAction;
    public final d.e_2 galleryAction;
    public final Context context;
    public final I.c0_2 sheetVisible;
    public final d.e_2 documentAction;
    public final d.e_2 audioAction;
    public final d.e_2 locationAction;
    public final d.e_2 contactAction;
    public final I.c0_2 pendingFlag;
    public final d.e_2 dismissAction;
    public final I.c0_2 launchFlag;
    public final I.c0_2 busyFlag;
    public final I.c0_2 errorFlag;
    public final I.c0_2 resultFlag;
    public final I.c0_2 previewFlag;

    public ModalSheetContent(I.c0_2 sheetVisible, I.c0_2 pendingFlag, I.c0_2 launchFlag, I.c0_2 busyFlag, I.c0_2 errorFlag, I.c0_2 resultFlag, I.c0_2 previewFlag, Context context, d.e_2 cameraAction, d.e_2 galleryAction, d.e_2 documentAction, d.e_2 audioAction, d.e_2 locationAction, d.e_2 contactAction, d.e_2 dismissAction) {
        this.cameraAction = cameraAction;
        this.galleryAction = galleryAction;
        this.context = context;
        this.sheetVisible = sheetVisible;
        this.documentAction = documentAction;
        this.audioAction = audioAction;
        this.locationAction = locationAction;
        this.contactAction = contactAction;
        this.pendingFlag = pendingFlag;
        this.dismissAction = dismissAction;
        this.launchFlag = launchFlag;
        this.busyFlag = busyFlag;
        this.errorFlag = errorFlag;
        this.resultFlag = resultFlag;
        this.previewFlag = previewFlag;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        s.w_2 sheetScope = (s.w_2) scopeArg;
        I.p_2 composer = (I.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Only composer.O() runs when changed, masked with 17, equals 16 and composer.B() returns
        // true. For example, changed 16 with B() true skips the body, while changed 17 always
        // draws.
        if ((changed & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            // The sheet may take at most three quarters of the screen height
            float maxHeight = ((Configuration) composer.k(t0.Q_2.a)).screenHeightDp * 0.75f;
            U.n_2 baseModifier = U.n_2.d;
            U.q_2 sheetModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, 0.0f, maxHeight, 1), "attachment_choices");
            // The composer.U(1819068127) call opens the bracket around the lookup, and
            // composer.p(false) closes it once the callbacks are obtained.
            composer.U(1819068127);
            Context context = this.context;
            // The checks are joined with | rather than ||, so every composer.h and composer.f call
            // runs on each pass. Only 10 of the 15 captured values are checked. A change to
            // launchFlag, busyFlag, errorFlag, resultFlag or previewFlag alone leaves the earlier
            // FeedbackListContent in use.
            boolean invalid = composer.h(this.cameraAction) | composer.h(this.galleryAction) | composer.h(context) | composer.f(this.sheetVisible) | composer.h(this.documentAction) | composer.h(this.audioAction) | composer.h(this.locationAction) | composer.h(this.contactAction) | composer.f(this.pendingFlag) | composer.h(this.dismissAction);
            Object cached = composer.K();
            if (invalid || cached == I.l_2.a) {
                cached = new FeedbackListContent(this.launchFlag, this.sheetVisible, this.busyFlag, this.pendingFlag, this.errorFlag, this.resultFlag, this.previewFlag, context, this.cameraAction, this.galleryAction, this.documentAction, this.audioAction, this.locationAction, this.contactAction, this.dismissAction);
                composer.e0(cached);
            }
            U3.c_2 callbacks = (U3.c_2) cached;
            composer.p(false);
            A1.A_2.e(sheetModifier, null, null, false, null, null, null, false, callbacks, composer, 0, 254);
        }
        return G3.p_2.a;
    }
}
