/*
 * Appends one new item to a workspace and saves the whole workspace to the server, keeping the
 * local list in step. It copies the workspace whose id matches workspaceId, adds an item built
 * from the form fields under the array named by targetType, sends it with a PUT and swaps the
 * returned workspace into the list. Success clears the name, content and error; failure only sets
 * saveError, and savingState is reset either way.
 */
package app.chat4

import app.net.setBooleanState
import app.voice.AuthClient
import java.util.UUID
import kotlinx.coroutines.CancellationException
import org.json.JSONArray
import org.json.JSONObject

internal class WorkspaceSaver(
    private val apiClient: AuthClient,
    private val workspaces: androidx.compose.runtime.MutableState<List<JSONObject>>,
    private val workspaceId: androidx.compose.runtime.MutableState<String>,
    private val targetType: androidx.compose.runtime.MutableState<String>,
    private val workspaceName: androidx.compose.runtime.MutableState<String>,
    private val content: androidx.compose.runtime.MutableState<String>,
    private val projectId: androidx.compose.runtime.MutableState<String>,
    private val scheduleEnabled: androidx.compose.runtime.MutableState<Boolean>,
    private val scheduleValue: androidx.compose.runtime.MutableState<String>,
    private val saveError: androidx.compose.runtime.MutableState<String?>,
    private val savingState: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            // Rebuilding from toString gives a separate object, so edits below leave the listed
            // workspace untouched; first throws when no id matches, which ends as saveError.
            val workspace = JSONObject(workspaces.value.first { it.getString("id") == workspaceId.value }.toString())
            val type = targetType.value
            val existing = workspace.optJSONArray(type) ?: JSONArray()
            val item = JSONObject().put("id", UUID.randomUUID().toString()).put("name", workspaceName.value)
            // A blank project id is sent as JSON null, not an empty string.
            val project = projectId.value.takeIf(String::isNotBlank) ?: JSONObject.NULL
            if (type == "knowledge") item.put("content", content.value).put("project_id", project)
            else if (type == "workflows") {
                // Each non-blank line becomes one numbered step, so three lines with blanks
                // between give Step 1 to Step 3.
                val steps = content.value.lines().filter(String::isNotBlank)
                if (steps.size !in 1..20 || steps.any { it.length > 16000 }) throw IllegalArgumentException("Use 1–20 steps, each at most 16,000 characters.")
                val numbered = steps.mapIndexed { index, step -> JSONObject().put("name", "Step ${index + 1}").put("instructions", step) }
                item.put("steps", JSONArray(numbered)).put("project_id", project)
                // Scheduling stays off unless the toggle is on and the workspace role is owner.
                val schedule = JSONObject().put("enabled", scheduleEnabled.value && workspace.optString("role") == "owner")
                // Interval is entered in hours and stored in seconds
                val hours = scheduleValue.value.toLongOrNull() ?: 24L
                // Non-numeric input falls back to 24 hours, giving 86,400 seconds; 0 is raised to
                // 1 hour (3,600) and anything above 8,760 is capped at 31,536,000.
                item.put("schedule", schedule.put("interval_seconds", hours.coerceIn(1L, 8760L) * 3600).put("next_run", 0))
            } else item.put("instructions", content.value)
            workspace.put(type, existing.put(item))
            val id = workspace.getString("id")
            // The id travels in the URL path, so it and role are left out of the body.
            workspace.remove("id")
            workspace.remove("role")
            val response = apiClient.sendRequest("/v1/account/workspace/$id", "PUT", workspace)
            // The reply may wrap the workspace under a workspace key or be the workspace itself.
            val saved = response.optJSONObject("workspace") ?: response
            // Only the entry with the saved id is replaced; a reply without an id makes getString
            // throw, so the form is not cleared.
            workspaces.value = workspaces.value.map { if (it.getString("id") == saved.getString("id")) saved else it }
            workspaceName.value = ""
            content.value = ""
            saveError.value = null
        } catch (exception: Exception) {
            // Cancellation is rethrown instead of shown as a save error, and finally still resets
            // savingState.
            if (exception is CancellationException) throw exception
            saveError.value = exception.message ?: "Workspace was not saved."
        } finally {
            setBooleanState(savingState, false)
        }
    }
}
