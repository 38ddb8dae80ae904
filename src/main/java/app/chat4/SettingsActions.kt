/*
 * Adapts the settings screen's Kotlin states to the tasks that save settings or create workspace
 * items. saveCustomization builds SettingsSyncTask and launches it in the session's scope.
 * createWorkspaceItem does the same with WorkspaceSaver. saveSettings wraps each state for
 * ChatUtilsKt.saveSettings. The casts are unchecked, so a state whose value has another type fails
 * only where the value is later read as the expected type.
 */
package app.chat4

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.net.ChatUtilsKt
import app.scope.Repository
import app.voice.AuthClient
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** The settings screen's Save: SettingsSyncTask over the screen's states, run in its scope. */
@Suppress("UNCHECKED_CAST")
internal fun saveCustomization(
    session: Repository?, loggedIn: Boolean, workspace: AuthClient?, prefs: SharedPreferences, modes: JSONArray,
    onDismiss: () -> Unit, isLoading: MutableState<Boolean>, settingsState: MutableState<*>,
    instructionsText: MutableState<String>, useSavedMemory: MutableState<Boolean>, memoryText: MutableState<String>,
    largerText: MutableState<Boolean>, revision: MutableIntState, thinkingMode: MutableState<String>,
    deepResearchEnabled: MutableState<Boolean>, thinkingModes: MutableState<JSONObject>, projectId: MutableState<String>,
    agentId: MutableState<String>, workflowId: MutableState<String>, statusMessage: MutableState<String?>,
) {
    // workspace!! throws before anything launches when workspace is null; the star-projected
    // states are cast to the types the task takes.
    val task = SettingsSyncTask(
        loggedIn, workspace!!, prefs, modes, onDismiss, isLoading, settingsState as MutableState<JSONObject>,
        instructionsText, useSavedMemory, memoryText, largerText, revision, thinkingMode,
        deepResearchEnabled as MutableState<Any?>, thinkingModes as MutableState<Any?>, projectId as MutableState<Any?>,
        agentId as MutableState<Any?>, workflowId as MutableState<Any?>, statusMessage as MutableState<String>,
    )
    // With a null session the task is built but never run.
    session?.launch { task.run() }
}

/** The settings screen's Create: WorkspaceSaver over the screen's states, run in its scope. */
internal fun createWorkspaceItem(
    session: Repository?, isLoading: MutableState<Boolean>, workspace: AuthClient?, resources: MutableState<List<JSONObject>>,
    selectedId: MutableState<String>, createType: MutableState<String>, newName: MutableState<String>,
    newDescription: MutableState<String>, projectId: MutableState<String>, scheduleEnabled: MutableState<Boolean>,
    scheduleText: MutableState<String>, statusMessage: MutableState<String?>,
) {
    // Same rule as above: a null workspace throws here, and the saver is built even when session
    // is null.
    val saver = WorkspaceSaver(
        workspace!!, resources, selectedId, createType, newName, newDescription, projectId, scheduleEnabled,
        scheduleText, statusMessage, isLoading,
    )
    // The saver is a suspend function object, so it is simply called inside the launched
    // coroutine.
    session?.launch { saver() }
}

/** ChatUtilsKt.saveSettings for Kotlin states. */
@Suppress("UNCHECKED_CAST")
internal fun saveSettings(
    prefs: SharedPreferences, deepResearch: MutableState<*>, reasoningEffort: MutableState<*>, reasoningRegistry: MutableState<*>,
    projectId: MutableState<*>, agentId: MutableState<*>, workflowId: MutableState<*>, largeText: MutableState<*>,
) {
    // Casts each star-projected state to MutableState<Any?> and wraps it, in the order
    // saveSettings takes them.
    fun of(state: MutableState<*>) = I.c0_2.of(state as MutableState<Any?>)
    ChatUtilsKt.saveSettings(prefs, of(deepResearch), of(reasoningEffort), of(reasoningRegistry), of(projectId), of(agentId), of(workflowId), of(largeText))
}
