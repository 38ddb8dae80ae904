/*
 * Supplies the home screen content. It reads the current theme mode and gathers a
 * preference-driven theme callback, the latest Intent from the activity's intent channel and an
 * activity action. It passes these with the view model to ChatUiHelpers.ChatScreen. Each object is
 * kept from earlier runs and rebuilt only when its inputs report a change. The intent state in
 * particular is created once and afterwards fed by the collection started on intentFlow.
 */
package app.ui2;

import I.O0_2;
import I.S0_2;
import I.W_2;
import I.c0_2;

import actions.ActivityAction;

import android.content.Intent;
import android.content.SharedPreferences;

import app.chat4.ChatViewModel;

import com.fenlerel.app.MainActivity;

import h4.U_2;

import app.chat2.ChatUiHelpers;

import theme.ThemeMode;

public final class HomeScreenContent implements U3.e_2 {
    public final ChatViewModel $viewModel;
    public final SharedPreferences $prefs;
    public final MainActivity $activity;
    public final c0_2 $themeState;

    public HomeScreenContent(ChatViewModel viewModel, SharedPreferences prefs, MainActivity activity, c0_2 themeState) {
        this.$viewModel = viewModel;
        this.$prefs = prefs;
        this.$activity = activity;
        this.$themeState = themeState;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        I.p_2 composer = (I.p_2) p1;
        // Same skip rule as AppRootContent: when p2 & 3 equals 2 and B() is true, only O() runs.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            c0_2 mutableState = this.$themeState;
            ThemeMode themeMode = (ThemeMode) mutableState.getValue();
            composer.U(988126933);
            SharedPreferences sharedPreferences = this.$prefs;
            boolean prefsChanged = composer.h(sharedPreferences);
            Object value = composer.K();
            W_2 empty = I.l_2.a;
            // ThemeModeEffect, built from the prefs and the shared theme state, becomes
            // ChatScreen's callbacks argument. It is rebuilt only when the SharedPreferences
            // object reports a change.
            if (prefsChanged || value == empty) {
                value = new ThemeModeEffect(sharedPreferences, mutableState, 0);
                composer.e0(value);
            }
            U3.c_2 callbacks = (U3.c_2) value;
            composer.p(false);
            MainActivity mainActivity = this.$activity;
            U_2 intentFlow = mainActivity.intentChannel;
            L3.j_2 coroutineContext = L3.j_2.d;
            // The flow's current value is read on every run, but it seeds intentState only the
            // first time, when nothing is stored yet.
            Object initialIntent = intentFlow.getValue();
            boolean changed = composer.h(coroutineContext) | composer.h(intentFlow);
            Object next = composer.K();
            if (changed || next == empty) {
                next = new S0_2(coroutineContext, intentFlow, null);
                composer.e0(next);
            }
            U3.e_2 collector = (U3.e_2) next;
            Object next2 = composer.K();
            if (next2 == empty) {
                next2 = I.d_2.K(initialIntent, W_2.i);
                composer.e0(next2);
            }
            c0_2 intentState = (c0_2) next2;
            // O0_2 wraps the collector together with intentState and is rebuilt only when the
            // collector reports a change.
            boolean changed2 = composer.h(collector);
            Object next3 = composer.K();
            if (changed2 || next3 == empty) {
                next3 = new O0_2(collector, intentState, null);
                composer.e0(next3);
            }
            // Collects the activity's intent flow into intentState
            I.d_2.g(intentFlow, coroutineContext, (U3.e_2) next3, composer);
            // The cast passes a null value through, so ChatScreen can receive a null intent when
            // the state holds none.
            Intent intent = (Intent) intentState.getValue();
            composer.U(988136011);
            boolean activityChanged = composer.h(mainActivity);
            Object next4 = composer.K();
            // The activity action is rebuilt only when the activity reports a change, and it
            // becomes ChatScreen's last callback.
            if (activityChanged || next4 == empty) {
                next4 = new ActivityAction(5, mainActivity);
                composer.e0(next4);
            }
            U3.a_2 nullaryAction = (U3.a_2) next4;
            composer.p(false);
            ChatUiHelpers.ChatScreen(this.$viewModel, themeMode, callbacks, intent, nullaryAction, composer, 8);
        }
        return G3.p_2.a;
    }
}
