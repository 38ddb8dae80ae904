/*
 * Builds one of two screens through a single two-argument callback, picked by an integer fixed in
 * the constructor. Variant 0 works out whether to use a dark theme and loads the current account
 * id from private preferences. It then obtains a ChatViewModel keyed by that id, starts an
 * AutoSyncStarter effect, scales the font by 1.2 when the boolean state is set, and passes the
 * result to HomeScreenContent. Variant 1 shows a title and, depending on a JSON "connected" flag,
 * either a status line with one action or a second action plus a text field with a submit action.
 * Its handlers receive the same state holders that this branch reads.
 */
package app.ui2;

import A1.A_2;

import F.G3_2;
import F.m1_2;
import F.r2_2;

import I.W0_2;
import I.W_2;
import I.c0_2;
import I.n0_2;
import I.z_2;

import actions.ActivityAction;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.X_2;
import androidx.lifecycle.a0_2;

import app.voice.AuthClient;
import app.chat.ChatStore;
import app.chat.ConnectivityMonitor;

import app.chat4.CaptureActions;
import app.chat4.ChatActionHandler;
import app.chat4.ChatLambdas;
import app.chat4.ChatViewModel;
import app.chat4.StateUpdateHandler;

import com.fenlerel.app.MainActivity;
import com.fenlerel.app.data.AppDatabase;

import org.json.JSONObject;

import t0.Q_2;
import t0.j0_2;

import theme.ThemeMode;

import z1.D;

public final class AppRootContent implements U3.e_2 {
    /**
     * Chooses the branch of j. The first constructor sets 0 and the second sets 1; any other value
     * would fall to the default branch, which is the variant 1 layout.
     */
    public final int $variant;
    /**
     * These Object fields are shared by both variants and hold different types in each. For
     * variant 1, $activity holds the j4.c_2 scope, $chatStore the AuthClient and $connectivity the
     * Context. j casts them back per branch, so a field set for the other variant fails with
     * ClassCastException.
     */
    public final Object $activity;
    public final Object $chatStore;
    public final Object $connectivity;
    public final Object $database;
    /**
     * In variant 0 these hold the theme mode and the boolean that scales the font. In variant 1
     * they hold the title string and the JSON status.
     */
    public final c0_2 $themeState;
    public final c0_2 $connectionState;
    public final Object $accountPrefs;

    public AppRootContent(MainActivity activity, ChatStore chatStore, ConnectivityMonitor connectivity, AppDatabase database, c0_2 themeState, c0_2 connectionState, SharedPreferences accountPrefs) {
        this.$variant = 0;
        this.$activity = activity;
        this.$chatStore = chatStore;
        this.$connectivity = connectivity;
        this.$database = database;
        this.$themeState = themeState;
        this.$connectionState = connectionState;
        this.$accountPrefs = accountPrefs;
    }

    /**
     * Mind the argument order: busyState goes into $database and textState into $accountPrefs,
     * against the field names. Variant 1 of j reads them back from those same fields.
     */
    public AppRootContent(j4.c_2 scope, AuthClient authClient, Context context, c0_2 titleState, c0_2 statusState, c0_2 busyState, c0_2 textState) {
        this.$variant = 1;
        this.$activity = scope;
        this.$chatStore = authClient;
        this.$connectivity = context;
        this.$themeState = titleState;
        this.$connectionState = statusState;
        this.$database = busyState;
        this.$accountPrefs = textState;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        G3.p_2 unit = G3.p_2.a;
        Object accountPrefs = this.$accountPrefs;
        Object connectivity = this.$connectivity;
        Object database = this.$database;
        Object chatStore = this.$chatStore;
        // Starts at true so ThemeMode.DARK needs no assignment below; only SYSTEM and LIGHT change
        // it.
        boolean darkTheme = true;
        // Marker compared with the value from composer.K(). When they match, nothing is stored
        // yet, so a new object is built and handed to e0.
        W_2 empty = I.l_2.a;
        Object activityOrScope = this.$activity;
        switch (this.$variant) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) p1;
                    // When the low two bits of p2 equal 2 (p2 = 6 gives 6 & 3 = 2) and B() is
                    // true, only O() runs and nothing is built. Any other p2, or B() false, runs
                    // the whole branch.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        c0_2 mutableState = this.$themeState;
                        ThemeMode themeMode = (ThemeMode) mutableState.getValue();
                        // Each U or V call in this branch is closed by a later p(false), in nested
                        // order. Code added between them must keep the pairs balanced.
                        composer.U(-92375961);
                        // SYSTEM defers to D.A, DARK keeps true, LIGHT sets false, and any other
                        // constant throws G2.b_2. A new ThemeMode value therefore needs its own
                        // case here.
                        if (themeMode == ThemeMode.SYSTEM) {
                            darkTheme = D.A(composer);
                        } else if (themeMode != ThemeMode.DARK) {
                            if (themeMode != ThemeMode.LIGHT) {
                                throw new G2.b_2();
                            }
                            darkTheme = false;
                        }
                        composer.p(false);
                        composer.U(-92368975);
                        boolean changed = composer.g(darkTheme);
                        MainActivity mainActivity = (MainActivity) activityOrScope;
                        boolean changed2 = changed | composer.h(mainActivity);
                        Object next = composer.K();
                        // A new PermissionRequester is built only when the dark-theme flag or the
                        // activity reports a change, or nothing is stored yet. Otherwise the
                        // stored one is reused and passed to I.d_2.h.
                        if (changed2 || next == empty) {
                            next = new PermissionRequester(darkTheme, mainActivity);
                            composer.e0(next);
                        }
                        U3.a_2 nullaryAction = (U3.a_2) next;
                        composer.p(false);
                        I.d_2.h(nullaryAction, composer);
                        // The account id is read from the iagent-secure preferences on every run
                        // of this branch. A missing key yields null, which selects the default-key
                        // path below.
                        Context applicationContext = mainActivity.getApplicationContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        String string = applicationContext.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
                                .getString("account-id", null);
                        ConnectivityMonitor provider;
                        // This new ChatStore, built from the passed store and monitor, is the
                        // factory given to I1.t_2 together with the owner's store and extras.
                        ChatStore factory = new ChatStore((ChatStore) chatStore, provider = (ConnectivityMonitor) connectivity);
                        composer.V(1729797275);
                        z_2 localOwner = l1.b_2.a;
                        composer.V(-584162872);
                        // The owner comes from l1.b_2.a first, then from the View held under
                        // Q_2.f. If both are null the branch throws instead of creating a view
                        // model with no owner.
                        a0_2 owner = (a0_2) composer.k(l1.b_2.a);
                        if (owner == null) {
                            composer.V(1382572291);
                            owner = androidx.lifecycle.Q_2.g((View) composer.k(Q_2.f));
                            composer.p(false);
                        }
                        composer.p(false);
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        C3.c_2 extras;
                        // Owners of type androidx.lifecycle.j_2 supply their own extras through
                        // e(); any other owner falls back to k1.a_2.b.
                        if (owner instanceof androidx.lifecycle.j_2) {
                            extras = ((c.l_2) (androidx.lifecycle.j_2) owner).e();
                        } else {
                            extras = k1.a_2.b;
                        }
                        V3.e_2 modelClass = V3.v_2.a(ChatViewModel.class);
                        composer.V(1673618944);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extras, "extras");
                        A1.n_2 store = owner.b();
                        I1.t_2 viewModelProvider = new I1.t_2(store, factory, extras);
                        // The account id keys the view model so each account gets its own instance
                        X_2 created;
                        if (string != null) {
                            created = viewModelProvider.o(modelClass, string);
                        } else {
                            // Example: account id "abc" gives the key "abc"; no id gives the
                            // default prefix followed by the name from b(). A null name throws
                            // IllegalArgumentException.
                            String string2 = modelClass.b();
                            if (string2 == null) {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                            created = viewModelProvider.o(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(string2));
                        }
                        composer.p(false);
                        composer.p(false);
                        ChatViewModel chatViewModel = (ChatViewModel) created;
                        composer.U(-92346458);
                        boolean changed3 = composer.h(mainActivity);
                        AppDatabase appDatabase = (AppDatabase) database;
                        // The sync effect is rebuilt when the database, activity, monitor or view
                        // model reports a change. It is then passed to I.d_2.f together with
                        // chatViewModel.
                        boolean changed4 = composer.f(appDatabase) | changed3 | composer.h(provider) | composer.h(chatViewModel);
                        Object next2 = composer.K();
                        if (changed4 || next2 == empty) {
                            next2 = new AutoSyncStarter((MainActivity) activityOrScope, appDatabase, chatViewModel, provider, null);
                            composer.e0(next2);
                        }
                        U3.e_2 syncEffect = (U3.e_2) next2;
                        composer.p(false);
                        I.d_2.f(composer, syncEffect, chatViewModel);
                        W0_2 localDensity = j0_2.f;
                        N0.b_2 density = (N0.b_2) composer.k(localDensity);
                        float densityValue = density.a();
                        float fontScale = density.p();
                        // Only the font scale is multiplied, never densityValue: fontScale 1.0
                        // becomes 1.2 and 1.5 becomes 1.8. When SettingsContent builds this
                        // object, the boolean is its large_text preference.
                        float multiplier = ((Boolean) this.$connectionState.getValue()).booleanValue() ? 1.2F : 1.0F;
                        // The scaled N0.c_2 is supplied through localDensity.a around the
                        // HomeScreenContent content, which gets the view model, the account
                        // preferences, the activity and the theme state.
                        I.d_2.a(localDensity.a(new N0.c_2(densityValue, fontScale * multiplier)),
                                Q.f_2.b(1825080551, new HomeScreenContent(chatViewModel, (SharedPreferences) accountPrefs, mainActivity, mutableState), composer), composer, 56);
                    }
                    return unit;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        U.q_2 modifier = A_2.T(U.n_2.d, A_2.K(composer));
                        s.v_2 measurePolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        n0_2 locals = composer.m();
                        U.q_2 materialized = U.a_2.d(composer, modifier);
                        s0.k_2.c.getClass();
                        s0.i_2 nodeFactory = s0.j_2.b;
                        // Y, then either l(nodeFactory) or h0() depending on composer.O, then the
                        // S calls set the measure policy, locals, key hash and modifier on one
                        // node. The key hash is written only when O is true or the stored value
                        // differs from P.
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.S(composer, s0.j_2.f, measurePolicy);
                        I.d_2.S(composer, s0.j_2.e, locals);
                        s0.h_2 setKeyHash = s0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.S(composer, s0.j_2.d, materialized);
                        // The title is whatever string titleState holds at this run.
                        c0_2 titleState = this.$themeState;
                        G3_2.b((String) titleState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                        c0_2 statusState = this.$connectionState;
                        // optBoolean returns false when "connected" is missing or not a boolean,
                        // so a status without that key shows the disconnected controls.
                        boolean connected = ((JSONObject) statusState.getValue()).optBoolean("connected");
                        j4.c_2 scope = (j4.c_2) activityOrScope;
                        AuthClient authClient = (AuthClient) chatStore;
                        c0_2 busyState = (c0_2) database;
                        if (connected) {
                            composer.U(1070672280);
                            // optString gives an empty string for a missing login, so the text
                            // reads "Connected as . REST API is used first."
                            G3_2.b(B.p_2.f("Connected as ", ((JSONObject) statusState.getValue()).optString("login"),
                                    ". REST API is used first."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 131070);
                            // The action is disabled while the busy flag is true.
                            boolean enabled = !(Boolean) busyState.getValue();
                            composer.U(-1489477989);
                            // ChatActionHandler is rebuilt only when scope or authClient reports a
                            // change. The state holders it also receives are not checked.
                            boolean changed = composer.h(scope) | composer.h(authClient);
                            Object next = composer.K();
                            if (changed || next == empty) {
                                next = new ChatActionHandler(authClient, statusState, scope, busyState, titleState);
                                composer.e0(next);
                            }
                            U3.a_2 nullaryAction = (U3.a_2) next;
                            composer.p(false);
                            m1_2.j(nullaryAction, null, enabled, null, null, null, null, null, null, ChatLambdas.secondaryLambda, composer, 805306368, 506);
                            composer.p(false);
                        } else {
                            composer.U(1071025029);
                            composer.U(-1489470908);
                            Context context = (Context) connectivity;
                            boolean changed3 = composer.h(context);
                            Object next2 = composer.K();
                            // ActivityAction is rebuilt only when the Context reports a change.
                            if (changed3 || next2 == empty) {
                                next2 = new ActivityAction(9, context);
                                composer.e0(next2);
                            }
                            U3.a_2 nullaryAction2 = (U3.a_2) next2;
                            composer.p(false);
                            // The false is unused: defaults mask 510 leaves enabled at its default (true).
                            m1_2.j(nullaryAction2, null, false, null, null, null, null, null, null, ChatLambdas.tertiaryLambda, composer, 805306368, 510);
                            c0_2 textState = (c0_2) accountPrefs;
                            String str = (String) textState.getValue();
                            H0.u_2 keyboardOptions = new H0.u_2();
                            boolean fieldEnabled = !(Boolean) busyState.getValue();
                            composer.U(-1489462192);
                            Object next3 = composer.K();
                            // StateUpdateHandler has no change checks: it is built once with
                            // textState and reused on every later run.
                            if (next3 == empty) {
                                next3 = new StateUpdateHandler(textState, 9);
                                composer.e0(next3);
                            }
                            U3.c_2 callbacks = (U3.c_2) next3;
                            composer.p(false);
                            // The field shows textState's current value and is disabled while
                            // busy. The StateUpdateHandler built above is its callbacks argument.
                            r2_2.a(str, callbacks, null, fieldEnabled, false, null, ChatLambdas.trailingLambda, null, null, null, null, null, null, false,
                                    keyboardOptions, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8241076);
                            // All three must hold: not busy, a JSON "available" flag of true
                            // (false when missing), and d4.i_2.a1 returning false for the current
                            // text.
                            boolean canSubmit = !(Boolean) busyState.getValue()
                                    && ((JSONObject) statusState.getValue()).optBoolean("available")
                                    && !d4.i_2.a1((String) textState.getValue());
                            composer.U(-1489452447);
                            boolean changed6 = composer.h(scope) | composer.h(authClient);
                            Object next4 = composer.K();
                            // Like ChatActionHandler, CaptureActions is rebuilt only when scope or
                            // authClient reports a change, even though it also captures four state
                            // holders.
                            if (changed6 || next4 == empty) {
                                next4 = new CaptureActions(authClient, textState, statusState, titleState, scope, busyState);
                                composer.e0(next4);
                            }
                            U3.a_2 nullaryAction3 = (U3.a_2) next4;
                            composer.p(false);
                            m1_2.j(nullaryAction3, null, canSubmit, null, null, null, null, null, null, ChatLambdas.trailingIconLambda, composer, 805306368, 506);
                            composer.p(false);
                        }
                        // Closes the node opened by Y() above. It runs after either sub-branch has
                        // closed its own U and p(false) pairs.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
