/*
 * Registers ReasoningEffortListener on the settings preferences and checks the label it writes
 * after each committed change. Known values show a capitalised label, while an empty, unrecognised
 * or removed reasoning_effort shows Auto. Changes to other keys leave the label alone.
 */
package app.chat4

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reasoning label follows the stored "reasoning_effort" through EffortOption. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReasoningEffortListenerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * Starts as ? so a test can tell the listener has not written to it yet.
     */
    private val label = I.c0_2.of(mutableStateOf<Any?>("?"))

    @Test
    fun storedEffortShowsItsLabel() {
        prefs.registerOnSharedPreferenceChangeListener(ReasoningEffortListener(label))
        prefs.edit().putString("reasoning_effort", "high").commit()
        assertEquals("High", label.value)
        prefs.edit().putString("reasoning_effort", "low").commit()
        assertEquals("Low", label.value)
    }

    @Test
    fun emptyOrUnknownEffortIsAutoAndOtherKeysAreIgnored() {
        val listener = ReasoningEffortListener(label)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // large_text is a different key, so the label keeps its starting ?.
        prefs.edit().putString("large_text", "x").commit()
        assertEquals("?", label.value)
        // An empty string is treated like an unknown value.
        prefs.edit().putString("reasoning_effort", "").commit()
        assertEquals("Auto", label.value)
        prefs.edit().putString("reasoning_effort", "extreme").commit()
        assertEquals("Auto", label.value)
        // Removing the key also gives Auto rather than leaving the last label.
        prefs.edit().remove("reasoning_effort").commit()
        assertEquals("Auto", label.value)
    }
}
