/*
 * Loads the members of the workspace named in workspaceId into members when run as a coroutine,
 * and puts any failure message in error.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class LoadMembersJob(
    private val api: AuthClient,
    private val members: MutableState<List<JSONObject>>,
    private val workspaceId: MutableState<String>,
    private val error: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first means a blank id or a failed request leaves an empty list instead of the
        // previous workspace's members.
        members.value = emptyList()
        val id = workspaceId.value
        if (id.isBlank()) return
        try {
            val array =
                api.sendRequest("/v1/account/workspace/$id/members").getJSONArray("members")
            members.value = List(array.length()) { array.getJSONObject(it) }
        } catch (requestFailure: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting it as an error.
            if (requestFailure is CancellationException) throw requestFailure
            error.value = requestFailure.message ?: "Members could not load."
        }
    }
}
