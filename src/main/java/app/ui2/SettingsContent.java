/*
 * Builds two kinds of content through one callback, picked by the last constructor argument.
 * Branch 0 restores the theme mode and large-text flag from SharedPreferences into state holders
 * and sets up a ComposeEffectHandler on those preferences. It then wraps an AppRootContent in
 * Theme.AppTheme and passes both states on to it. The other branch lays out a padded block: agent
 * content, then a full-width row whose lambdas share the given string and two state holders. The
 * five Object fields change meaning with the branch, so callers must pass arguments in the order
 * that branch casts them.
 */
package app.ui2;

import I.W_2;
import I.c0_2;
import I.n0_2;

import android.content.SharedPreferences;

import app.chat4.AgentContentLambda;
import app.chat4.SheetLambda;

import com.fenlerel.app.MainActivity;
import com.fenlerel.app.data.AppDatabase;

import s.I_2;

import t0.g0_2;

import theme.Theme;
import theme.ThemeMode;

public final class SettingsContent implements U3.e_2 {
    /**
     * 0 selects the preference-backed theme root; every other value selects the padded sheet
     * layout.
     */
    public final int $switching_field;
    /**
     * For branch 0 the five fields hold SharedPreferences, MainActivity, ChatStore,
     * ConnectivityMonitor and AppDatabase, in that order. For the other branch they hold a String,
     * a state holder, a U3.a_2 action, a g0_2 handle and a second state holder.
     */
    public final Object $typeParam;
    public final Object $inlinePriority;
    public final Object $callCoroutine;
    public final Object $magic;
    public final Object $case;

    public SettingsContent(Object o, Object o1, Object o2, Object o3, Object o4, int switchingField) {
        this.$switching_field = switchingField;
        this.$typeParam = o;
        this.$inlinePriority = o1;
        this.$callCoroutine = o2;
        this.$magic = o3;
        this.$case = o4;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (this.$switching_field) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        composer.U(953847255);
                        Object obj = composer.K();
                        W_2 empty = I.l_2.a;
                        W_2 policy = W_2.i;
                        SharedPreferences sharedPreferences = (SharedPreferences) this.$typeParam;
                        // The theme state is built only when nothing is stored yet, so later runs
                        // of this branch do not re-read the preference.
                        if (obj == empty) {
                            Object mode;
                            try {
                                // A stored "DARK" maps to ThemeMode.DARK. valueOf throws
                                // IllegalArgumentException for any string that is not a constant
                                // name, and the catch turns that into the value tested against
                                // G3.k_2 below.
                                String string = sharedPreferences.getString("theme_mode", "SYSTEM");
                                kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                                mode = ThemeMode.valueOf(string);
                            } catch (Throwable th) {
                                mode = w4.d_2.m(th);
                            }
                            // An unknown stored value falls back to the system theme
                            ThemeMode themeMode = ThemeMode.SYSTEM;
                            obj = I.d_2.K(mode instanceof G3.k_2 ? themeMode : mode, policy);
                            composer.e0(obj);
                        }
                        c0_2 mutableState2 = (c0_2) obj;
                        // B.p_2.c receives the composer, false and a key, and its result is
                        // compared with the empty marker in the same way as a value from
                        // composer.K().
                        Object obj3 = B.p_2.c(composer, false, 953856501);
                        if (obj3 == empty) {
                            // large_text defaults to false when absent, which gives a font
                            // multiplier of 1.0 in AppRootContent.
                            obj3 = I.d_2.K(sharedPreferences.getBoolean("large_text", false), policy);
                            composer.e0(obj3);
                        }
                        c0_2 mutableState4 = (c0_2) obj3;
                        composer.p(false);
                        composer.U(953860548);
                        MainActivity mainActivity = (MainActivity) this.$inlinePriority;
                        boolean changed = composer.h(mainActivity) | composer.h(sharedPreferences);
                        Object obj4 = composer.K();
                        // The handler receives both state holders and is rebuilt whenever the
                        // activity or the preferences object reports a change. I.d_2.c then gets
                        // the prefs and the handler.
                        if (changed || obj4 == empty) {
                            ComposeEffectHandler callbacks = new ComposeEffectHandler(sharedPreferences, mainActivity, mutableState2, mutableState4, 0);
                            composer.e0(callbacks);
                            obj4 = callbacks;
                        }
                        U3.c_2 callbacks2 = (U3.c_2) obj4;
                        composer.p(false);
                        I.d_2.c(sharedPreferences, callbacks2, composer);
                        ThemeMode themeMode2 = (ThemeMode) mutableState2.getValue();
                        app.chat.ChatStore factory = (app.chat.ChatStore) this.$callCoroutine;
                        app.chat.ConnectivityMonitor provider = (app.chat.ConnectivityMonitor) this.$magic;
                        AppDatabase database = (AppDatabase) this.$case;
                        // mutableState4 becomes AppRootContent's $connectionState, which drives
                        // the 1.2 font scale. The theme state goes to AppTheme here and to
                        // AppRootContent, which uses it for its dark-theme choice.
                        Theme.AppTheme(themeMode2, Q.f_2.b(-496881241, new AppRootContent(mainActivity, factory, provider, database, mutableState2, mutableState4, sharedPreferences), composer), composer, 48);
                    }
                    return G3.p_2.a;
                }
            default:
                {
                    I.p_2 composer2 = (I.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer2.B()) {
                        composer2.O();
                    } else {
                        U.n_2 modifierCompanion = U.n_2.d;
                        // Pads the block by 14. It emits one node with the same Y, l-or-h0 and S
                        // sequence as AppRootContent variant 1.
                        U.q_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 14);
                        s.v_2 measurePolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer2, 0);
                        int keyHash = composer2.P;
                        n0_2 locals = composer2.m();
                        U.q_2 materialized = U.a_2.d(composer2, padded);
                        s0.k_2.c.getClass();
                        s0.i_2 nodeFactory = s0.j_2.b;
                        composer2.Y();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        I.d_2.S(composer2, s0.j_2.f, measurePolicy);
                        I.d_2.S(composer2, s0.j_2.e, locals);
                        s0.h_2 setKeyHash = s0.j_2.g;
                        if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), keyHash)) {
                            h2.c_2.m(keyHash, composer2, keyHash, setKeyHash);
                        }
                        I.d_2.S(composer2, s0.j_2.d, materialized);
                        String str = (String) this.$typeParam;
                        c0_2 mutableState5 = (c0_2) this.$inlinePriority;
                        // AgentContentLambda receives the string, the first state holder and the
                        // code 6.
                        C.n0_2.c(null, Q.f_2.b(-1302967978, new AgentContentLambda(str, mutableState5, 6), composer2), composer2, 48);
                        U.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        s.j_2 spacing = s.m_2.g(4);
                        c0_2 mutableState6 = (c0_2) this.$case;
                        U3.a_2 action = (U3.a_2) this.$callCoroutine;
                        g0_2 handle = (g0_2) this.$magic;
                        // SheetLambda gets the action, the g0_2 handle, the string and both state
                        // holders. The row fills the width (fraction 1.0) with spacing 4.
                        I_2.a(fillWidth, spacing, null, 0, 0, null, Q.f_2.b(-1003975656, new SheetLambda(action, handle, str, mutableState6, mutableState5), composer2), composer2,
                                1572918, 60);
                        // Closes the node opened by Y() above, after every nested call in this
                        // branch has returned.
                        composer2.p(true);
                    }
                    return G3.p_2.a;
                }
        }
    }
}
