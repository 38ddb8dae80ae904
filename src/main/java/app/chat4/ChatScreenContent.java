/*
 * Emits one of two F.m1_2.j calls, chosen by mode, and each call takes an AccountSession kept
 * across calls through the composer's K and e0. Mode 0 passes false as the third argument. Every
 * other mode passes the negation of CameraUtils.isEnabled on primaryState. The two branches hand
 * the three I.c0_2 fields to AccountSession in different orders.
 */
package app.chat4;

import android.content.Context;

import camera.CameraUtils;
import app.scope.Repository;

public final class ChatScreenContent implements U3.e_2 {
    /**
     * 0 selects the first branch, and any other value takes the default.
     */
    public final int mode;
    public final Repository repository;
    public final Context context;
    public final I.c0_2 primaryState;
    public final I.c0_2 secondaryState;
    public final I.c0_2 extraState;

    public ChatScreenContent(Repository repository, Context context, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3, int i) {
        this.mode = i;
        this.repository = repository;
        this.context = context;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.extraState = mutableState3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        I.p_2 composer;
        switch (this.mode) {
            case 0:
                composer = (I.p_2) obj;
                // When the low two bits of obj2 equal 2 and composer.B() is true, only
                // composer.O() runs and no session is built or passed on.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    break;
                }
                composer.U(1013573331);
                Repository repo = this.repository;
                boolean changed = composer.h(repo);
                Context ctx = this.context;
                // The bitwise | still calls composer.h for the context when the repository check
                // is already true, so both checks run on every pass.
                boolean invalid = changed | composer.h(ctx);
                Object rememberedValue = composer.K();
                // A new AccountSession replaces the stored one when either check is true or K
                // returns I.l_2.a. Otherwise the stored instance is reused.
                if (invalid || rememberedValue == I.l_2.a) {
                    rememberedValue = new AccountSession(this.primaryState, ctx, this.secondaryState, repo, this.extraState);
                    composer.e0(rememberedValue);
                }
                composer.p(false);
                F.m1_2.j((U3.a_2) rememberedValue, null, false, null, null, null, null, null, null, SpeechStyles.actionContent, composer, 805306368, 510);
                break;
            default:
                composer = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    break;
                }
                // enabled is true only when CameraUtils.isEnabled returns false for primaryState.
                boolean enabled = !CameraUtils.isEnabled(this.primaryState);
                composer.U(1013551058);
                Repository repository = this.repository;
                boolean repositoryChanged = composer.h(repository);
                Context context = this.context;
                boolean invalidated = repositoryChanged | composer.h(context);
                Object remembered = composer.K();
                if (invalidated || remembered == I.l_2.a) {
                    // The argument order differs from mode 0: secondaryState first, then context,
                    // repository, primaryState and extraState.
                    remembered = new AccountSession(this.secondaryState, context, repository, this.primaryState, this.extraState);
                    composer.e0(remembered);
                }
                composer.p(false);
                F.m1_2.j((U3.a_2) remembered, null, enabled, null, null, null, null, null, null, SpeechStyles.style8, composer, 805306368, 506);
                break;
        }
        return G3.p_2.a;
    }
}
