package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import org.json.JSONObject

/** Creates an invitation to the workspace for the given account and role and stores the returned token. */
suspend fun createInvitationJob(net:AuthClient,workspaceId:MutableState<String>,invitedAccount:MutableState<String>,invitedRole:MutableState<String>,googleAccount:MutableState<String>) {
val response=net.sendRequest("/v1/account/workspace/"+workspaceId.value+"/invitations","POST",JSONObject().put("account_id",invitedAccount.value).put("role",invitedRole.value))
// If invitation_token is absent, getString throws and googleAccount keeps its previous value.
googleAccount.value=response.getString("invitation_token") }

/** The job as ChatScreenSetupAction builds it and hands it to launchWithAuth (completion unused). */
class CreateInvitationJob(
    private val net: AuthClient, private val workspaceId: MutableState<String>, private val invitedAccount: MutableState<String>,
    private val invitedRole: MutableState<String>, private val googleAccount: MutableState<String>, completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = createInvitationJob(net, workspaceId, invitedAccount, invitedRole, googleAccount)
}
