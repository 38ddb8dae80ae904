/*
 * Holds every state of the settings dialog and passes them unchanged to CustomInstructionsScreen.
 * It implements Function2 over Composer and the changed flags, so code expecting that lambda shape
 * can call it directly. The kind argument is taken only to match that calling form and is not
 * stored.
 */
package app.chat4

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.scope.Repository
import app.voice.AuthClient
import org.json.JSONObject

/**
 * The settings dialog's content lambda in the form ChatUtilsKt.SettingsDialog builds it (its
 * arguments, then the lambda kind 1): CustomInstructionsScreen over the dialog's states.
 */
class SettingsDialogContent(
    private val readOnly: Boolean,
    private val loggedIn: Boolean,
    private val session: Repository?,
    private val workspace: AuthClient?,
    private val isLoading: MutableState<Boolean>,
    private val statusMessage: MutableState<String?>,
    private val thinkingMode: MutableState<String>,
    private val thinkingModes: MutableState<JSONObject>,
    private val deepResearchEnabled: MutableState<Boolean>,
    private val largerText: MutableState<Boolean>,
    private val instructionsText: MutableState<String>,
    private val useSavedMemory: MutableState<Boolean>,
    private val memoryText: MutableState<String>,
    private val isExpanded: MutableState<Boolean>,
    private val resources: MutableState<List<JSONObject>>,
    private val projectId: MutableState<String>,
    private val agentId: MutableState<String>,
    private val workflowId: MutableState<String>,
    private val selectedId: MutableState<String>,
    private val createType: MutableState<String>,
    private val newName: MutableState<String>,
    private val newDescription: MutableState<String>,
    private val scheduleEnabled: MutableState<Boolean>,
    private val scheduleText: MutableState<String>,
    private val onDismiss: () -> Any?,
    private val prefs: SharedPreferences,
    private val settingsState: MutableState<*>,
    private val revision: MutableIntState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance and captures the constructor values, so a later call composes with
     * these same state objects. onDismiss is wrapped in a lambda that drops its result to fit the
     * screen's parameter.
     */
    private val content: @Composable () -> Unit = {
        CustomInstructionsScreen(
            readOnly, loggedIn, session, workspace, isLoading, statusMessage, thinkingMode, thinkingModes,
            deepResearchEnabled, largerText, instructionsText, useSavedMemory, memoryText, isExpanded, resources,
            projectId, agentId, workflowId, selectedId, createType, newName, newDescription, scheduleEnabled,
            scheduleText, { onDismiss() }, prefs, settingsState, revision,
        )
    }

    /**
     * The cast lets the stored composable lambda be called with the caller's Composer and changed
     * flags; invoke forwards both unchanged, so the screen composes in the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
