/*
 * Keeps a label state in step with the reasoning_effort preference: each change notice for that
 * key looks up the stored string among EffortOption.options and writes the matching label into
 * effortState, or Auto when nothing matches.
 */
package app.chat4;

import android.content.SharedPreferences;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ReasoningEffortListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final I.c0_2 effortState;

    public ReasoningEffortListener(I.c0_2 effortState) {
        this.effortState = effortState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Object match = null;
        // The hashCode comparison is a quick prefilter before equals; a null key or any other key
        // leaves effortState untouched.
        if (key != null && key.hashCode() == -143814355 && key.equals("reasoning_effort")) {
            Iterator it = EffortOption.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((EffortOption) next).value, sharedPreferences.getString(key, null))) {
                    match = next;
                    break;
                }
            }
            EffortOption effortOption = (EffortOption) match;
            // The first option whose value equals the stored string wins; if the loop ends without
            // a match, the label falls back to Auto.
            this.effortState.setValue(effortOption != null ? effortOption.label : "Auto");
        }
    }
}
