/*
 * Provides two callbacks over the same prefs and state, chosen by kind. Kind 0 applies a selected
 * theme mode, and any other kind registers a preference listener and returns its disposal object.
 */
package app.ui2;

import I.I_2;
import I.c0_2;

import android.content.SharedPreferences;

import app.chat4.ReasoningEffortListener;

public final class ThemeModeEffect implements U3.c_2 {
    public final int kind;
    public final SharedPreferences prefs;
    public final c0_2 themeState;

    public ThemeModeEffect(SharedPreferences sharedPreferences, c0_2 mutableState, int i) {
        this.kind = i;
        this.prefs = sharedPreferences;
        this.themeState = mutableState;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                theme.ThemeMode select = (theme.ThemeMode) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "selected");
                // The state changes before the preference write is queued. apply does not wait for
                // the disk write, and the enum name is what gets stored.
                this.themeState.setValue(select);
                ((SharedPreferences.Editor) this.prefs.edit().putString("theme_mode", select.name())).apply();
                return G3.p_2.a;
            default:
                I_2 scope = (I_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // The listener writes into the same state. The DisposeEffect built with 5 carries
                // the prefs and that same listener instance.
                ReasoningEffortListener reasoningEffortListener = new ReasoningEffortListener(this.themeState);
                this.prefs.registerOnSharedPreferenceChangeListener(reasoningEffortListener);
                return new DisposeEffect(5, this.prefs, (SharedPreferences.OnSharedPreferenceChangeListener) reasoningEffortListener);
        }
    }
}
