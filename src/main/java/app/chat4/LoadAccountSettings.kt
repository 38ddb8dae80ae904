/*
 * Loads the model list and then, when includeWorkspaces is set, account settings and workspaces,
 * copying results into the dialog's Compose states and SharedPreferences. j passes its two
 * arguments to the stored suspend block, which runs load. The requests run in order, so a failure
 * skips the later ones. Any error other than cancellation lands in workspaceError, and loadingFlag
 * is cleared in every case.
 */
package app.chat4

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.net.setBooleanState
import app.voice.AuthClient
import kotlinx.coroutines.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings dialog's LaunchedEffect block, in the form SettingsDialog builds it (the states, then a continuation). */
class LoadAccountSettings(private val client: AuthClient, private val preferences: SharedPreferences, private val includeWorkspaces: Boolean, private val modelRegistry: MutableState<JSONObject>, private val selectedModel: MutableState<String>, private val revision: MutableIntState, private val settingsState: MutableState<JSONObject>, private val customInstructions: MutableState<String>, private val memoryEnabled: MutableState<Boolean>, private val memories: MutableState<String>, private val readability: MutableState<Boolean>, private val workspaces: MutableState<List<JSONObject>>, private val selectedWorkspaceId: MutableState<String>, private val workspaceError: MutableState<String>, private val loadingFlag: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : U3.e_2 {
    private val block: suspend (CoroutineScope) -> Unit = { load() }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)

private suspend fun load() {
    try {
        val modelPayload = client.request("/v1/models")
        val models = modelPayload.optJSONArray("models") ?: JSONArray()
        val registry = JSONObject()
        for (index in 0 until models.length()) {
            val model = models.getJSONObject(index)
            // Each model id maps to its reasoning array, empty when absent; a repeated id keeps
            // the last entry.
            registry.put(model.getString("id"), model.optJSONArray("reasoning") ?: JSONArray())
        }
        modelRegistry.value = registry
        preferences.edit().remove("model_id").putString("model_reasoning_registry", registry.toString()).apply()
        val allowed = registry.optJSONArray("default") ?: JSONArray()
        // A non-blank selection is cleared unless the registry's "default" entry lists it; with no
        // such entry, allowed is empty and any selection is cleared.
        if (!selectedModel.value.isBlank() && (0 until allowed.length()).none { allowed.getString(it) == selectedModel.value }) {
            selectedModel.value = ""
        }
        // The finally block still clears loadingFlag on this early return.
        if (!includeWorkspaces) return
        val account = client.request("/v1/account/settings")
        // getInt and getJSONObject throw on a missing key, which ends the load in the catch below.
        revision.intValue = account.getInt("revision")
        settingsState.value = account.getJSONObject("settings")
        customInstructions.value = settingsState.value.optString("customInstructions")
        preferences.edit().putString("custom_instructions", customInstructions.value).apply()
        memoryEnabled.value = settingsState.value.optBoolean("memoryEnabled")
        val entries = settingsState.value.optJSONArray("memories") ?: JSONArray()
        // Example: entries {id a, content x} and {id b, content y} give "a x\nb y".
        memories.value = (0 until entries.length()).joinToString("\n") {
            val entry = entries.getJSONObject(it)
            "${entry.getString("id")} ${entry.getString("content")}"
        }
        // Only "large" sets it; a missing value reads as "normal", giving false.
        readability.value = settingsState.value.optString("readability", "normal") == "large"
        val workspacePayload = client.request("/v1/account/workspace")
        val workspaceList = workspacePayload.getJSONArray("workspaces")
        workspaces.value = (0 until workspaceList.length()).map { workspaceList.getJSONObject(it) }
        // The first workspace is selected, or an empty id when the list is empty.
        selectedWorkspaceId.value = workspaces.value.firstOrNull()?.getString("id").orEmpty()
    } catch (failure: Exception) {
        // Rethrown so that cancelling the effect is not reported as a load error.
        if (failure is CancellationException) throw failure
        workspaceError.value = failure.message ?: "Workspace could not load."
    } finally {
        loadingFlag.setBooleanState(false)
    }
}
}
