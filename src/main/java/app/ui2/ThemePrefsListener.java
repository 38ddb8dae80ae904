/*
 * Reacts to only two keys. A theme_mode change re-reads the mode from the appearance preferences
 * and falls back to SYSTEM on any failure. A large_text change re-reads the flag from the prefs
 * given at construction.
 */
package app.ui2;

import I.c0_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlerel.app.MainActivity;

import java.util.LinkedHashMap;

import app.activity.AgentUiHelpers;
import app.sync.SettingsSync;

/**
 * Mirrors theme and large-text preference changes into Compose state.
 */
public final class ThemePrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MainActivity activity;
    public final c0_2 largeTextState;
    public final SharedPreferences prefs;
    public final c0_2 themeState;

    public ThemePrefsListener(MainActivity mainActivity, SharedPreferences prefs, c0_2 themeState, c0_2 largeTextState) {
        this.activity = mainActivity;
        this.prefs = prefs;
        this.themeState = themeState;
        this.largeTextState = largeTextState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Object appearancePreferences;
        // The hashCode test is a cheap pre-check and equals makes the final decision. A null key
        // skips both branches.
        if (str != null && str.hashCode() == 549040729 && str.equals("theme_mode")) {
            // The value is unused; reading it initializes SettingsSync.
            LinkedHashMap linkedHashMap = SettingsSync.cache;
            Context applicationContext = this.activity.getApplicationContext();
            String string;
            try {
                // Reads from the appearance preferences, not from the sharedPreferences argument,
                // and uses "SYSTEM" when the key is unset.
                string = AgentUiHelpers.getAppearancePreferences(applicationContext).getString("theme_mode", "SYSTEM");
                kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                appearancePreferences = theme.ThemeMode.valueOf(string);
            } catch (Throwable th) {
                appearancePreferences = AgentUiHelpers.failureOf(th);
            }
            theme.ThemeMode select;
            if (appearancePreferences instanceof G3.k_2) {
                select = theme.ThemeMode.SYSTEM;
            } else {
                select = (theme.ThemeMode) appearancePreferences;
            }
            this.themeState.setValue(select);
        }
        if (str != null && str.hashCode() == 2040270769 && str.equals("large_text")) {
            // Reads from the prefs given at construction, not from the argument; a missing value
            // reads as false.
            Boolean largeText = this.prefs.getBoolean("large_text", false);
            this.largeTextState.setValue(largeText);
        }
    }
}
