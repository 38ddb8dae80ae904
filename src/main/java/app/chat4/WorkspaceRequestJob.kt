package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import org.json.JSONObject

/** Creates a workspace (operation 0) or accepts a workspace invitation, stores the returned workspace id and clears the input. */
suspend fun workspaceRequestJob(operation:Int,net:AuthClient,input:MutableState<String>,generatedId:MutableState<String>) {
// Any operation value other than 0 accepts an invitation.
if(operation==0){
val response=net.sendRequest("/v1/account/workspace","POST",JSONObject().put("name",input.value))
generatedId.value=response.getString("id") } else {
val response=net.sendRequest("/v1/account/workspace/invitations/accept","POST",
JSONObject().put("token",input.value))
generatedId.value=response.getString("workspace_id") }
// Reached only if the request and id lookup succeed. Otherwise the input is kept.
input.value="" }
