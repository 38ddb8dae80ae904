/*
 * Renders one of two composable blocks when j is called with the composer and a flags number. Kind
 * 0 emits a button whose click handler, a CaptureActions, is reused across calls and rebuilt only
 * when the view model, the context or either launcher changes. Kind 1 lays out a column with a
 * title, then a single status body chosen in priority order from the busy flag, the account status
 * and the device-code state, and finally any error text. The two constructors fill the shared
 * fields differently, so each field means something different per kind.
 */
package app.chat4;

import android.content.Context;

import app.voice.GitHubDeviceCode;
import app.voice.GitHubConnectionStatus;
import app.voice.VoiceTask;

/**
 * Kind 0 draws the capture button; kind 1 draws the GitHub device sign-in section.
 */
public final class SignInScreenContent implements U3.e_2 {
    public final int kind;
    /**
     * In kind 0, busyState holds the pending state and accountState the result state, and both are
     * only passed on to CaptureActions.
     */
    public final I.c0_2 busyState;
    public final I.c0_2 accountState;
    /**
     * target is the device-code state in kind 1 and the view model in kind 0. primaryDependency is
     * the clipboard or the microphone launcher, and secondaryDependency is the error state or the
     * camera launcher.
     */
    public final Object target;
    public final Object primaryDependency;
    public final Context context;
    public final Object secondaryDependency;

    public SignInScreenContent(I.c0_2 busyState, I.c0_2 accountState, I.c0_2 deviceCodeState, t0.g0_2 clipboard, Context context,
            I.c0_2 errorState) {
        this.kind = 1;
        this.busyState = busyState;
        this.accountState = accountState;
        this.target = deviceCodeState;
        this.primaryDependency = clipboard;
        this.context = context;
        this.secondaryDependency = errorState;
    }

    public SignInScreenContent(ChatViewModel chatViewModel, Context context, d.e_2 micLauncher, d.e_2 cameraLauncher,
            I.c0_2 pendingState, I.c0_2 resultState) {
        this.kind = 0;
        this.target = chatViewModel;
        this.context = context;
        this.primaryDependency = micLauncher;
        this.secondaryDependency = cameraLauncher;
        this.busyState = pendingState;
        this.accountState = resultState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) obj;
                    // When the low two bits of the flags equal 2 and composer.B() is true, only
                    // composer.O() runs and nothing else is emitted. For example, flags 6 gives 6
                    // & 3 = 2 and can skip, while flags 7 gives 3 and always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        composer.U(1819331142);
                        ChatViewModel chatViewModel = (ChatViewModel) this.target;
                        boolean viewModelChanged = composer.h(chatViewModel);
                        Context context = this.context;
                        // The bitwise | is used instead of || so that composer.h runs for all four
                        // values on every pass, even after one has already reported a change.
                        boolean changed = viewModelChanged | composer.h(context) | composer.h((d.e_2) this.primaryDependency)
                                | composer.h((d.e_2) this.secondaryDependency);
                        Object rememberedValue = composer.K();
                        // A new CaptureActions is stored only when a value changed or K() returned
                        // the I.l_2.a sentinel, and otherwise the stored instance is reused as the
                        // click handler.
                        if (changed || rememberedValue == I.l_2.a) {
                            I.c0_2 pendingState = this.busyState;
                            d.e_2 micLauncher = (d.e_2) this.primaryDependency;
                            d.e_2 cameraLauncher = (d.e_2) this.secondaryDependency;
                            I.c0_2 resultState = this.accountState;
                            composer.e0(rememberedValue = new CaptureActions(chatViewModel, context, micLauncher, cameraLauncher,
                                    pendingState, resultState));
                        }
                        U3.a_2 onClick = (U3.a_2) rememberedValue;
                        composer.p(false);
                        F.m1_2.j(onClick, null, false, null, null, null, null, null, null,
                                ComposableSingletons$ChatRoomKt.captureButtonLabel, composer, 805306368, 510);
                    }
                    return G3.p_2.a;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        U.n_2 modifier = U.n_2.d;
                        U.q_2 scrollModifier = A1.A_2.T(modifier, A1.A_2.K(composer));
                        s.f_2 top = s.m_2.c;
                        U.g_2 start = U.b_2.p;
                        s.v_2 columnPolicy = s.u_2.a(top, start, composer, 0);
                        int keyHash = composer.P;
                        I.n0_2 locals = composer.m();
                        U.q_2 materialized = U.a_2.d(composer, scrollModifier);
                        s0.i_2 nodeFactory = s0.j_2.b;
                        composer.Y();
                        // composer.O decides between composer.l(nodeFactory) and composer.h0(),
                        // and the inner column repeats the same split.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        s0.h_2 setPolicy = s0.j_2.f;
                        I.d_2.S(composer, setPolicy, columnPolicy);
                        s0.h_2 setLocals = s0.j_2.e;
                        I.d_2.S(composer, setLocals, locals);
                        s0.h_2 setKeyHash = s0.j_2.g;
                        // h2.c_2.m receives the key hash only when composer.O is true or the
                        // stored value differs from keyHash, so an unchanged hash skips that call.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.h_2 setModifier = s0.j_2.d;
                        I.d_2.S(composer, setModifier, materialized);
                        I.W0_2 typography = F.K3_2.a;
                        F.G3_2.b("GitHub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((F.J3_2) composer.k(typography)).h, composer, 6, 0, 65534);
                        float spacing = 8;
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing));
                        // The branches are checked in priority order: busy, connected,
                        // unavailable, pending device code, and finally the default prompt.
                        // Exactly one body is emitted.
                        if ((Boolean) this.busyState.getValue()) {
                            composer.U(-920805187);
                            F.D2_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
                            composer.p(false);
                        } else {
                            I.V0_2 account = this.accountState;
                            GitHubConnectionStatus status = (GitHubConnectionStatus) account.getValue();
                            // A null status fails both this test and the unavailable test, so with
                            // no status and no device code the connect prompt is shown.
                            if (status != null && status.connected) {
                                composer.U(-920802093);
                                GitHubConnectionStatus current = (GitHubConnectionStatus) account.getValue();
                                // The status is read again and null-checked, and when it is null
                                // the login argument is null too.
                                F.G3_2.b(B.p_2.q("Connected as ", current != null ? current.login : null), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                composer.p(false);
                            } else {
                                GitHubConnectionStatus current = (GitHubConnectionStatus) account.getValue();
                                if (current != null && !current.available) {
                                    composer.U(-920799223);
                                    F.G3_2.b("GitHub device sign-in needs an OAuth Client ID configured by the app administrator.",
                                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 6, 0, 131070);
                                    composer.p(false);
                                } else {
                                    I.c0_2 deviceCodeState = (I.c0_2) this.target;
                                    // The device code is read twice, and checkNotNull below throws
                                    // if the state became null between the two reads.
                                    if ((GitHubDeviceCode) deviceCodeState.getValue() != null) {
                                        composer.U(1520148921);
                                        F.G3_2.b("Enter this one-time code on GitHub:", null, 0L, 0L, null, null, null,
                                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                        GitHubDeviceCode deviceCode = (GitHubDeviceCode) deviceCodeState.getValue();
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(deviceCode);
                                        B0.L_2 codeStyle = ((F.J3_2) composer.k(typography)).f;
                                        U.q_2 codeModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 12, 1);
                                        F.G3_2.b(deviceCode.userCode, codeModifier, 0L, 0L, null, null, null, 0L, null, null,
                                                0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 65532);
                                        // The nested column reuses the outer top and start values,
                                        // the node factory and the same setters.
                                        s.v_2 innerPolicy = s.u_2.a(top, start, composer, 0);
                                        int innerKeyHash = composer.P;
                                        I.n0_2 innerLocals = composer.m();
                                        U.q_2 innerModifier = U.a_2.d(composer, modifier);
                                        composer.Y();
                                        if (composer.O) {
                                            composer.l(nodeFactory);
                                        } else {
                                            composer.h0();
                                        }
                                        I.d_2.S(composer, setPolicy, innerPolicy);
                                        I.d_2.S(composer, setLocals, innerLocals);
                                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                                            h2.c_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash);
                                        }
                                        I.d_2.S(composer, setModifier, innerModifier);
                                        composer.U(2064055050);
                                        t0.g0_2 clipboard = (t0.g0_2) this.primaryDependency;
                                        boolean clipboardChanged = composer.h(clipboard);
                                        Object copyAction = composer.K();
                                        I.W_2 empty = I.l_2.a;
                                        // The copy action is rebuilt only when the clipboard
                                        // changes or nothing is stored. It receives the
                                        // device-code state holder rather than the current code,
                                        // so a new code alone does not rebuild it.
                                        if (clipboardChanged || copyAction == empty) {
                                            copyAction = new VoiceTask(4, clipboard, deviceCodeState);
                                            composer.e0(copyAction);
                                        }
                                        U3.a_2 onCopy = (U3.a_2) copyAction;
                                        composer.p(false);
                                        F.m1_2.j(onCopy, null, false, null, null, null, null, null, null,
                                                ComposableSingletons$ChatRoomKt.copyCodeButtonLabel, composer, 805306368, 510);
                                        composer.U(2064059431);
                                        Context context = this.context;
                                        boolean contextChanged = composer.h(context);
                                        Object openAction = composer.K();
                                        // The open action is likewise rebuilt only when the
                                        // context changes or nothing is stored, and it too
                                        // receives the device-code state holder.
                                        if (contextChanged || openAction == empty) {
                                            openAction = new SessionActions(context, deviceCodeState, 2);
                                            composer.e0(openAction);
                                        }
                                        U3.a_2 onOpen = (U3.a_2) openAction;
                                        composer.p(false);
                                        F.m1_2.j(onOpen, null, false, null, null, null, null, null, null,
                                                ComposableSingletons$ChatRoomKt.openGitHubButtonLabel, composer, 805306368, 510);
                                        // The two buttons lie between the inner composer.Y() and
                                        // this p(true), and the waiting text comes after it, back
                                        // in the outer column.
                                        composer.p(true);
                                        F.G3_2.b("Waiting for authorization\u2026", null, 0L, 0L, null, null, null, 0L,
                                                null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(typography)).l,
                                                composer, 6, 0, 65534);
                                        composer.p(false);
                                    } else {
                                        composer.U(-920769599);
                                        F.G3_2.b("Connect your own account. iAgent never uses another user's GitHub identity.",
                                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                null, null, composer, 6, 0, 131070);
                                        composer.p(false);
                                    }
                                }
                            }
                        }
                        // The error is read after the status body, so it appears below whichever
                        // branch ran, the busy branch included.
                        String error = (String) ((I.c0_2) this.secondaryDependency).getValue();
                        // composer.U and the following p(false) wrap the error check whether or
                        // not an error exists.
                        composer.U(-920765584);
                        if (error != null) {
                            long errorColor = ((F.c0_2) composer.k(F.e0_2.a)).w;
                            // The error text uses the w color from composer.k(F.e0_2.a) and the
                            // same spacing value of 8 that separates the title.
                            F.G3_2.b(error, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                                    errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 48, 0, 131064);
                        }
                        composer.p(false);
                        // This p(true) comes after every child of the outer column, the error text
                        // included.
                        composer.p(true);
                    }
                    return G3.p_2.a;
                }
        }
    }
}
