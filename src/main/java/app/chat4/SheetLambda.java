/*
 * Draws one of three bodies, chosen by the constructor used. Kind 0 is a clickable list item whose
 * click runs a ChatActionHandler. Kind 1 is a row of two or three text buttons for a piece of
 * text, and kind 2 is a row of three buttons acting on an ExecutionGroup. The untyped fields
 * callback, state and label hold different types per kind and are cast back in the matching
 * branch.
 */
package app.chat4;

import android.content.Context;
import app.voice.VoiceTask;

public final class SheetLambda implements U3.f_2 {
    /**
     * Field types by kind: for kind 0, callback is a Context and state and label are launchers.
     * For kind 1, callback is the action, state the t0.g0_2 handle and label the String. For kind
     * 2, callback is the handle, label the ExecutionGroup and state the launcher.
     */
    public final int kind;
    public final Object callback;
    public final Object state;
    public final Object label;
    public final I.c0_2 enabled;
    public final I.c0_2 visible;

    public SheetLambda(Context context, I.c0_2 enabledState, d.e_2 firstLauncher, d.e_2 secondLauncher, I.c0_2 visibleState) {
        this.kind = 0;
        this.callback = context;
        this.enabled = enabledState;
        this.state = firstLauncher;
        this.label = secondLauncher;
        this.visible = visibleState;
    }

    public SheetLambda(U3.a_2 nullaryAction, t0.g0_2 clipboardHandle, String str, I.c0_2 enabledState, I.c0_2 visibleState) {
        this.kind = 1;
        this.callback = nullaryAction;
        this.state = clipboardHandle;
        this.label = str;
        this.enabled = enabledState;
        this.visible = visibleState;
    }

    /**
     * Here label and state are assigned in the opposite order to their parameters: the
     * ExecutionGroup goes to label and the launcher to state. The default branch casts them back
     * on exactly that basis.
     */
    public SheetLambda(t0.g0_2 clipboardHandle, ExecutionGroup executionGroup, d.e_2 permissionLauncher, I.c0_2 enabledState, I.c0_2 visibleState) {
        this.kind = 2;
        this.callback = clipboardHandle;
        this.label = executionGroup;
        this.state = permissionLauncher;
        this.enabled = enabledState;
        this.visible = visibleState;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        // Kind is not range-checked, but the three constructors set only 0, 1 or 2, so kind 2 is
        // the one that reaches the default branch.
        switch (this.kind) {
            case 0:
                t.c_2 lazyItemScope = (t.c_2) scopeArg;
                I.p_2 composer = (I.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // As in the other branches, only composer.O() runs when bit 16 of changed is set,
                // bit 1 is clear and composer.B() returns true.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    U.n_2 baseModifier = U.n_2.d;
                    composer.U(-1047972629);
                    Context context = (Context) this.callback;
                    // The visible holder is not among the checked values. Replacing it alone keeps
                    // the ChatActionHandler built earlier, which still refers to the previous
                    // holder.
                    boolean invalid = composer.h(context) | composer.f(this.enabled) | composer.h((d.e_2) this.state) | composer.h((d.e_2) this.label);
                    Object cached = composer.K();
                    if (invalid || cached == I.l_2.a) {
                        I.c0_2 visibleState = this.visible;
                        d.e_2 firstLauncher = (d.e_2) this.state;
                        d.e_2 secondLauncher = (d.e_2) this.label;
                        I.c0_2 enabledState = this.enabled;
                        composer.e0(cached = new ChatActionHandler(context, firstLauncher, secondLauncher, visibleState, enabledState, 2));
                    }
                    U3.a_2 onClick = (U3.a_2) cached;
                    composer.p(false);
                    U.q_2 clickableModifier = androidx.compose.foundation.a_2.e(baseModifier, false, null, null, onClick, 7);
                    // Title, subtitle and icon are fixed ListSectionLabels content, so only the
                    // click action depends on the captured values.
                    F.W0_2.a(ListSectionLabels.fourthOptionTitle, clickableModifier, null, ListSectionLabels.fourthOptionSubtitle, ListSectionLabels.fourthOptionIcon, null, null, 0.0f, 0.0f, composer, 27654);
                }
                return G3.p_2.a;
            case 1:
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                I.p_2 composer2 = (I.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.O();
                } else {
                    composer2.U(209700382);
                    U3.a_2 nullaryAction = (U3.a_2) this.callback;
                    // The first button's action is rebuilt when the action, the handle or the text
                    // check reports true. The results are joined with |, so every check runs.
                    boolean actionChanged = composer2.f(nullaryAction) | composer2.h((t0.g0_2) this.state);
                    String str = (String) this.label;
                    boolean firstInvalid = actionChanged | composer2.f(str);
                    Object cached2 = composer2.K();
                    if (firstInvalid || cached2 == I.l_2.a) {
                        // ActionHandler is built in mode 5 with the text and false, and the button
                        // label is the fixed ComposeLambdas.topBarLambda.
                        cached2 = new ActionHandler(5, nullaryAction, (t0.g0_2) this.state, str, false);
                        composer2.e0(cached2);
                    }
                    U3.a_2 firstButtonAction = (U3.a_2) cached2;
                    composer2.p(false);
                    F.m1_2.j(firstButtonAction, null, false, null, null, null, null, null, null, ComposeLambdas.topBarLambda, composer2, 805306368, 510);
                    composer2.U(209704463);
                    boolean secondInvalid = composer2.f(nullaryAction) | composer2.f(this.enabled) | composer2.f(str);
                    Object cached3 = composer2.K();
                    if (secondInvalid || cached3 == I.l_2.a) {
                        // The FilterToggle and the TextButtonLabels passed as this button's label
                        // both use the same enabled holder.
                        cached3 = new FilterToggle(nullaryAction, str, this.enabled, 1);
                        composer2.e0(cached3);
                    }
                    U3.a_2 secondButtonAction = (U3.a_2) cached3;
                    composer2.p(false);
                    F.m1_2.j(secondButtonAction, null, false, null, null, null, null, null, null, Q.f_2.b(361222988, new TextButtonLabels(this.enabled, 2), composer2), composer2, 805306368, 510);
                    // The third button only appears for long texts
                    if (str.length() > 700) {
                        composer2.U(209711536);
                        boolean thirdInvalid = composer2.f(nullaryAction) | composer2.f(this.visible);
                        Object cached4 = composer2.K();
                        if (thirdInvalid || cached4 == I.l_2.a) {
                            // FlagToggleAction mode 0 takes the action and the visible holder, and
                            // the button's TextButtonLabels reads the same holder.
                            cached4 = new FlagToggleAction(nullaryAction, this.visible, 0);
                            composer2.e0(cached4);
                        }
                        U3.a_2 thirdButtonAction = (U3.a_2) cached4;
                        composer2.p(false);
                        F.m1_2.j(thirdButtonAction, null, false, null, null, null, null, null, null, Q.f_2.b(-156562576, new TextButtonLabels(this.visible, 3), composer2), composer2, 805306368, 510);
                    }
                }
                return G3.p_2.a;
            default:
                s.P_2 flowRowScope2 = (s.P_2) scopeArg;
                I.p_2 composer3 = (I.p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.O();
                } else {
                    composer3.U(210002647);
                    // The task action is rebuilt only when the handle or the ExecutionGroup check
                    // reports true. Both are passed to VoiceTask in mode 11.
                    boolean taskInvalid = composer3.h((t0.g0_2) this.callback) | composer3.h((ExecutionGroup) this.label);
                    Object cached5 = composer3.K();
                    if (taskInvalid || cached5 == I.l_2.a) {
                        cached5 = new VoiceTask(11, (t0.g0_2) this.callback, (ExecutionGroup) this.label);
                        composer3.e0(cached5);
                    }
                    U3.a_2 taskAction = (U3.a_2) cached5;
                    composer3.p(false);
                    F.m1_2.j(taskAction, null, false, null, null, null, null, null, null, ComposeLambdas.cardLambda, composer3, 805306368, 510);
                    composer3.U(210006275);
                    // ActionHandler mode 9 also captures enabled, but only the group and the
                    // launcher are checked. A new enabled holder alone keeps the handler built
                    // earlier.
                    boolean handlerInvalid = composer3.h((ExecutionGroup) this.label) | composer3.h((d.e_2) this.state);
                    Object cached6 = composer3.K();
                    if (handlerInvalid || cached6 == I.l_2.a) {
                        cached6 = new ActionHandler((ExecutionGroup) this.label, (d.e_2) this.state, this.enabled, 9);
                        composer3.e0(cached6);
                    }
                    U3.a_2 handlerAction = (U3.a_2) cached6;
                    composer3.p(false);
                    F.m1_2.j(handlerAction, null, false, null, null, null, null, null, null, ComposeLambdas.chipLambda, composer3, 805306368, 510);
                    composer3.U(210010280);
                    Object cached7 = composer3.K();
                    // No inputs are checked for this action. It is built only when composer.K()
                    // returns I.l_2.a, and it wraps visible in ViewLambda mode 10, so a later
                    // change of the holder does not rebuild it.
                    if (cached7 == I.l_2.a) {
                        cached7 = new ViewLambda(this.visible, 10);
                        composer3.e0(cached7);
                    }
                    U3.a_2 resetAction = (U3.a_2) cached7;
                    composer3.p(false);
                    F.m1_2.j(resetAction, null, false, null, null, null, null, null, null, ComposeLambdas.badgeLambda, composer3, 805306374, 510);
                }
                return G3.p_2.a;
        }
    }
}
