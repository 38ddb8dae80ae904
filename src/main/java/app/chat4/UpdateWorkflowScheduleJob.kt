package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import org.json.JSONObject

/** Toggles the schedule of one workflow in a copy of the workspace manifest and uploads the copy without its id and role. */
suspend fun updateWorkflowScheduleJob(workflow:JSONObject,workflowIndex:Int,schedulePatch:JSONObject,net:AuthClient,workspaceId:MutableState<String>){
// The JSON is copied through its text form, so the caller's workflow object is never modified.
val manifest=JSONObject(workflow.toString())
val workflowDefinition=manifest.getJSONArray("workflows").getJSONObject(workflowIndex)
// enabled is inverted, and a missing value counts as false. The interval defaults to 86400
// seconds.
val desiredSchedule=JSONObject(schedulePatch.toString()).apply{put("enabled",!schedulePatch.optBoolean("enabled"));put("interval_seconds",schedulePatch.optLong("interval_seconds",86400));put("next_run",0)}
workflowDefinition.put("schedule",desiredSchedule)
manifest.remove("id"); manifest.remove("role")
net.sendRequest("/v1/account/workspace/"+workspaceId.value,"PUT",manifest)}

/** The job as ConnectAction builds it and hands it to launchWithAuth (completion unused). */
class UpdateWorkflowScheduleJob(
    private val workflow: JSONObject, private val workflowIndex: Int, private val schedulePatch: JSONObject,
    private val net: AuthClient, private val workspaceId: MutableState<String>, completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = updateWorkflowScheduleJob(workflow, workflowIndex, schedulePatch, net, workspaceId)
}
