/*
 * Builds the account and sync panel as a column of texts and buttons inside the composer passed to
 * j. A null userId or a true signInPending value selects the provider sign-in branch; otherwise
 * the signed-in branch shows sync notes and account buttons, and secureStorageFailed chooses which
 * first button appears there. The state holders are read with getValue during composition and
 * handed to click handlers. The composer caches those handlers in its slots and rebuilds them only
 * when their compared inputs change. Most buttons take their enabled flag from !B2.a_2.b(loading),
 * and a "Working…" line is added under either branch when B2.a_2.b(loading) returns true.
 */
package app.chat4;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import B0.L_2;
import F.G3_2;
import F.J3_2;
import F.K3_2;
import F.m1_2;
import app.account.AccountTaskAction;
import app.voice.AuthClient;
import app.voice.SecureStore;

public final class AccountSyncPanel implements U3.e_2 {
    public final String userId;
    public final Context context;
    public final j4.c_2 authClient;
    public final AuthClient providerLinker;
    /**
     * Read only in the signed-in branch. When true, it adds the unreadable sign-in note and wires
     * the first button to onRetry; when false, that button wraps signInPending instead.
     */
    public final boolean secureStorageFailed;
    public final I.c0_2 errorText;
    /**
     * Read as a Boolean. When true, it forces the provider branch even with a non-null userId and
     * adds the browser note and a SessionActions button.
     */
    public final I.c0_2 signInPending;
    public final I.c0_2 loading;
    /**
     * Read as a JSONObject. optBoolean(provider) returns false for a missing key, so a provider
     * absent from it gets a disabled button.
     */
    public final I.c0_2 providerAvailability;
    /**
     * Wrapped in FlagSetter2 with 3, only when secureStorageFailed is true in the signed-in
     * branch.
     */
    public final I.c0_2 onRetry;
    /**
     * Wrapped in FlagSetter2 with 5 for a button present in every signed-in layout.
     */
    public final I.c0_2 onDismiss;

    public AccountSyncPanel(String userId, Context context, j4.c_2 authClient, AuthClient providerLinker,
            boolean secureStorageFailed, I.c0_2 errorText, I.c0_2 signInPending, I.c0_2 loading,
            I.c0_2 providerAvailability, I.c0_2 onRetry, I.c0_2 onDismiss) {
        this.userId = userId;
        this.context = context;
        this.authClient = authClient;
        this.providerLinker = providerLinker;
        this.secureStorageFailed = secureStorageFailed;
        this.errorText = errorText;
        this.signInPending = signInPending;
        this.loading = loading;
        this.providerAvailability = providerAvailability;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object o, Object changed) {
        I.p_2 composer = (I.p_2) o;
        // When the low two bits of changed are 2 and composer.B() returns true, composer.O() is
        // called and nothing below runs. Any other bit pattern rebuilds the whole panel.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
        U.n_2 fillModifier = U.n_2.d;
        U.q_2 outerModifier = A1.A_2.T(fillModifier,
                A1.A_2.K(composer));
        s.v_2 columnPolicy = s.u_2.a(s.m_2.g(12),
                U.b_2.p, composer, 6);
        // keyHash, localMap and the materialized modifier are all read before composer.Y(). They
        // are written to the node only after the create-or-reuse branch below.
        int keyHash = composer.P;
        I.n0_2 localMap = composer.m();
        U.q_2 materializedModifier = U.a_2.d(composer, outerModifier);
        s0.k_2.c.getClass();
        s0.i_2 nodeFactory = s0.j_2.b;
        composer.Y();
        // While composer.O is true, nodeFactory builds a new node through composer.l; otherwise
        // composer.h0() is called instead.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        I.d_2.S(composer, s0.j_2.f, columnPolicy);
        I.d_2.S(composer, s0.j_2.e, localMap);
        s0.h_2 setKeyHash = s0.j_2.g;
        // The key hash is written only while composer.O is true or when the value in the
        // composer's slot differs from keyHash, so an unchanged pass skips this write.
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
            h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        I.d_2.S(composer, s0.j_2.d, materializedModifier);
        Context ctx = this.context;
        String id = this.userId;
        String str;
        // Guests get a fixed invitation. A signed-in user sees the "account-name" string from the
        // private "iagent-secure" preferences, and a missing entry becomes "" so the text call
        // never receives null.
        if (id == null) {
            str = "Log in or create an account to sync your chats across devices. You can also keep chatting as a guest.";
        } else {
            str = ctx.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-name", null);
            if (str == null) {
                str = "";
            }
        }
        G3_2.b(str, androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, new M0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
        // Each composer.U(key) in this method is matched by a composer.p(false). A new conditional
        // block needs the same pairing and its own key.
        composer.U(823763010);
        I.c0_2 errorState = this.errorText;
        // The error line appears only when d4.i_2.a1 returns false for the current errorText
        // value. It is drawn with the l field of the J3_2 read through composer.k(K3_2.a).
        if (!d4.i_2.a1((String) errorState.getValue())) {
            G3_2.b((String) errorState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J3_2) composer.k(K3_2.a)).l, composer, 0, 0, 65534);
        }
        composer.p(false);
        I.W_2 Companion2 = I.l_2.a;
        j4.c_2 authClient = this.authClient;
        AuthClient providerLinker = this.providerLinker;
        I.c0_2 signIn = this.signInPending;
        I.c0_2 loadingState = this.loading;
        // Refers to the same holder as errorState. It is passed in a different argument position
        // to the StartupEffect built in the signed-in branch.
        I.c0_2 errorState2 = errorState;
        // Guests and accounts that need to sign in again get the provider buttons.
        if (this.userId == null || ((Boolean) signIn.getValue()).booleanValue()) {
            composer.U(-232966851);
            composer.U(823768145);
            // With signInPending true, a note about signing in through the browser comes before
            // the provider buttons. A guest without a pending sign-in sees the buttons alone.
            if (((Boolean) signIn.getValue()).booleanValue()) {
                G3_2.b("Sign in again in your browser. Your existing local chats stay in their account until sign-in succeeds.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.p(false);
            composer.U(823773378);
            // Providers appear in this fixed order, one full-width row each. The same provider
            // string keys the handler cache and the ActionButtonContent label.
            for (String provider : (List<String>) H3.n_2.Q(new String[]{"google", "facebook"})) {
                U.q_2 rowModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f), 48, 0.0f, 2);
                x.d_2 shape = x.e_2.a(24);
                // A provider button is enabled only when B2.a_2.b(loading) is false and
                // providerAvailability holds true for that key. For example, with availability
                // {"google":true} and loading off, google is enabled and facebook is disabled.
                boolean enabled = !B2.a_2.b(loadingState)
                        && ((JSONObject) this.providerAvailability.getValue()).optBoolean(provider);
                composer.U(823783511);
                // The non-short-circuit | makes all three composer comparisons run on every pass,
                // whatever the earlier ones return.
                boolean changedC = composer.h(authClient) | composer.h(providerLinker) | composer.f(provider);
                Object o2 = composer.K();
                // A new ChatActionHandler is built and stored with composer.e0 when any compared
                // input changed or the slot still holds I.l_2.a. Otherwise the handler already in
                // the slot is reused.
                if (changedC || o2 == Companion2) {
                    ChatActionHandler handler = new ChatActionHandler(providerLinker, provider, errorState, authClient, loadingState);
                    composer.e0(handler);
                    o2 = handler;
                }
                U3.a_2 action = (U3.a_2) o2;
                composer.p(false);
                // Provider rows go through m1_2.h with rowModifier and shape. The other buttons in
                // this method use m1_2.j.
                m1_2.h(action, rowModifier, enabled, shape, null, null, null, null, null,
                        Q.f_2.b(-732873537, new ActionButtonContent(1, provider), composer), composer, 805306416, 496);
            }
            composer.p(false);
            composer.U(823792828);
            // This button is offered only when SecureStore.f(context) returns non-null. It is
            // enabled from loading alone, without the availability check.
            if (SecureStore.f(this.context) != null) {
                boolean enabled = !B2.a_2.b(loadingState);
                composer.U(823795745);
                boolean changedD = composer.h(authClient) | composer.h(providerLinker) | composer.h(this.context);
                Object o2 = composer.K();
                if (changedD || o2 == Companion2) {
                    // This StartupEffect receives errorState before authClient and loadingState.
                    // The signed-in branch builds one with authClient, loadingState and then
                    // errorState2.
                    StartupEffect effect = new StartupEffect(providerLinker, this.context, errorState, authClient, loadingState);
                    composer.e0(effect);
                    o2 = effect;
                }
                U3.a_2 action = (U3.a_2) o2;
                composer.p(false);
                m1_2.j(action, null, enabled, null, null, null, null, null, null,
                        SpeechStyles.a, composer, 805306368, 506);
            }
            composer.p(false);
            L_2 linkColor = ((J3_2) composer.k(K3_2.a)).l;
            G3_2.b("Your guest chats stay separate until you choose to merge them. Provider sign-in creates an account on first use.", null, ((F.c0_2) composer.k(F.e0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkColor, composer, 6, 0, 65530);
            // The SessionActions handler is keyed only on context. The button built from it passes
            // false where the other buttons pass their enabled flag.
            if (((Boolean) signIn.getValue()).booleanValue()) {
                composer.U(823815416);
                boolean changedE = composer.h(this.context);
                Object o2 = composer.K();
                if (changedE || o2 == Companion2) {
                    SessionActions session = new SessionActions(this.context, signIn, 0);
                    composer.e0(session);
                    o2 = session;
                }
                U3.a_2 action = (U3.a_2) o2;
                composer.p(false);
                m1_2.j(action, null, false, null, null, null, null, null, null,
                        SpeechStyles.b, composer, 805306368, 510);
            }
            composer.p(false);
        } else {
            composer.U(-231351162);
            G3_2.b("History and theme sync across devices. Voice choices and UI state stay on this device. Guest history and settings are kept separately.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            G3_2.b("Sync runs automatically while the app is open and online. Authentication or permission errors never erase local chats.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J3_2) composer.k(K3_2.a)).l, composer, 6, 0, 65534);
            if (this.secureStorageFailed) {
                composer.U(-230995592);
                G3_2.b("This device cannot read its saved sign-in. You can sign out locally, then sign in again to reopen your retained account chats.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                boolean enabled = !B2.a_2.b(loadingState);
                composer.U(823839471);
                Object o2 = composer.K();
                // No input is compared here, so the FlagSetter2 is built only while the slot holds
                // I.l_2.a, and the first one stored stays for later passes; the sign-out and
                // dismiss actions below are cached the same way.
                if (o2 == Companion2) {
                    FlagSetter2 signOut = new FlagSetter2(this.onRetry, 3);
                    composer.e0(signOut);
                    o2 = signOut;
                }
                U3.a_2 action = (U3.a_2) o2;
                composer.p(false);
                m1_2.j(action, null, enabled, null, null, null, null, null, null,
                        SpeechStyles.c, composer, 805306374, 506);
                composer.p(false);
            } else {
                composer.U(-230685902);
                boolean enabled = !B2.a_2.b(loadingState);
                composer.U(823843752);
                Object o2 = composer.K();
                if (o2 == Companion2) {
                    FlagSetter2 signOut = new FlagSetter2(signIn, 4);
                    composer.e0(signOut);
                    o2 = signOut;
                }
                U3.a_2 action = (U3.a_2) o2;
                composer.p(false);
                m1_2.j(action, null, enabled, null, null, null, null, null, null,
                        SpeechStyles.d, composer, 805306374, 506);
                composer.p(false);
            }
            // The dismiss button is enabled from B2.a_2.b(loading), like the sign-out buttons
            // above.
            boolean enabled = !B2.a_2.b(loadingState);
            composer.U(823847464);
            Object o2 = composer.K();
            if (o2 == Companion2) {
                FlagSetter2 dismiss = new FlagSetter2(this.onDismiss, 5);
                composer.e0(dismiss);
                o2 = dismiss;
            }
            U3.a_2 action = (U3.a_2) o2;
            composer.p(false);
            m1_2.j(action, null, enabled, null, null, null, null, null, null,
                    SpeechStyles.e, composer, 805306374, 506);
            // This flag and enabledC unbox loadingState.getValue() directly instead of calling
            // B2.a_2.b, so the holder must hold a non-null Boolean here.
            boolean enabledB = !(Boolean) loadingState.getValue();
            composer.U(823851524);
            boolean changedB = composer.h(authClient) | composer.h(this.context);
            Object o3 = composer.K();
            if (changedB || o3 == Companion2) {
                // AccountTaskAction with 1 is keyed on authClient and context only; providerLinker
                // is not compared because it is not passed.
                AccountTaskAction handler = new AccountTaskAction(this.context, errorState, authClient, loadingState, 1);
                composer.e0(handler);
                o3 = handler;
            }
            U3.a_2 action2 = (U3.a_2) o3;
            composer.p(false);
            m1_2.j(action2, null, enabledB, null, null, null, null, null, null,
                    SpeechStyles.f, composer, 805306368, 506);
            boolean enabledC = !(Boolean) loadingState.getValue();
            composer.U(823864133);
            boolean changedC = composer.h(authClient) | composer.h(providerLinker) | composer.h(this.context);
            Object o4 = composer.K();
            if (changedC || o4 == Companion2) {
                // This second StartupEffect is keyed on authClient, providerLinker and context,
                // and it takes its arguments in the order shown.
                StartupEffect effect = new StartupEffect(providerLinker, this.context, authClient, loadingState, errorState2);
                composer.e0(effect);
                o4 = effect;
            }
            U3.a_2 action3 = (U3.a_2) o4;
            composer.p(false);
            m1_2.j(action3, null, enabledC, null, null, null, null, null, null,
                    SpeechStyles.g, composer, 805306368, 506);
            composer.p(false);
        }
        composer.U(823874542);
        // Shown after either branch when B2.a_2.b(loading) returns true.
        if (B2.a_2.b(loadingState)) {
            G3_2.b("Working…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
            composer.p(false);
            // The p(false) before this line closes group 823874542. p(true) closes what
            // composer.Y() opened.
            composer.p(true);
        }
        // Both the skip path and the full build return G3.p_2.a.
        return G3.p_2.a;
    }
}
