/*
 * Saves account and local preferences while a busy flag is set. When enabled, run merges the
 * edited fields into the settings JSON, PUTs it with the known revision and stores the returned
 * revision. It then drops a selected id that is absent from conversationIds, calls saveSettings
 * and finally onDone. Any failure other than cancellation goes to errorMessageState instead of
 * onDone, and saveLock is cleared in every case.
 */
package app.chat4

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import app.net.setBooleanState
import kotlinx.coroutines.CancellationException
import org.json.JSONArray
import org.json.JSONObject

class SettingsSyncTask internal constructor(
    private val enabled: Boolean,
    private val apiClient: AuthClient,
    private val prefs: SharedPreferences,
    private val conversationIds: JSONArray,
    private val onDone: () -> Unit,
    private val saveLock: MutableState<Boolean>,
    private val settingsState: MutableState<JSONObject>,
    private val customInstructionsState: MutableState<String>,
    private val memoryEnabledState: MutableState<Boolean>,
    private val memoriesState: MutableState<String>,
    private val readabilityState: MutableState<Boolean>,
    private val revisionSource: MutableIntState,
    private val selectedIdState: MutableState<String>,
    private val syncState: MutableState<Any?>,
    private val retryState: MutableState<Any?>,
    private val conflictState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
    private val errorMessageState: MutableState<String>
) {
    suspend fun run() {
        // Set before any work and reset in the finally block, so the flag is cleared after an
        // error too.
        setBooleanState(saveLock, true)
        try {
            // With enabled false the network save is skipped, but the id check, saveSettings and
            // onDone still run.
            if (enabled) {
                val base = settingsState.value
                // put changes settingsState.value in place, so the request below carries these
                // edits. Memories keep at most 100 non-blank lines, each cut to 4,000 characters.
                // Lines are not trimmed, so "a\n\n b" becomes ["a", " b"].
                base
                        .put("customInstructions", customInstructionsState.value)
                        .put("memoryEnabled", memoryEnabledState.value)
                        .put(
                                "memories",
                                JSONArray(
                                        memoriesState.value
                                                .lines()
                                                .filter { !it.isBlank() }
                                                .take(100)
                                                .map { it.take(4_000) }
                                )
                        )
                        .put(
                                "readability",
                                if (readabilityState.value) "large" else "normal"
                        )
                // A reply that is not a JSONObject fails the cast, and one without "revision"
                // throws. Both cases reach the catch before prefs change.
                val response =
                        apiClient.request(
                                "/v1/account/settings",
                                "PUT",
                                JSONObject()
                                        .put("revision", revisionSource.intValue)
                                        .put("settings", settingsState.value)
                        )
                        as
                                JSONObject
                // The stored revision comes from the response; revisionSource itself is left
                // unchanged, and apply() writes asynchronously.
                prefs.edit()
                        .putInt("settings_revision", response.getInt("revision"))
                        .putString("custom_instructions", customInstructionsState.value)
                        .apply()
            }
            // Example: with ids ["x","y"] and selected "z", the selection is cleared; a blank
            // selection is left alone.
            if (selectedIdState.value.isNotBlank() &&
                            (0 until conversationIds.length()).none { index ->
                                conversationIds.getString(index) == selectedIdState.value
                            }
            ) {
                selectedIdState.value = ""
            }
            saveSettings(
                    prefs,
                    syncState,
                    selectedIdState,
                    retryState,
                    conflictState,
                    loadingState,
                    savingState,
                    readabilityState
            )
            onDone()
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting an error.
            if (error is CancellationException) throw error
            errorMessageState.value = error.message ?: "Preferences were not saved."
        } finally {
            setBooleanState(saveLock, false)
        }
    }
}
