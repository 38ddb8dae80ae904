package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import kotlin.coroutines.Continuation

/** workspaceRequestJob as the job StartVoiceAction builds: kind 0 creates a workspace, 1 accepts an invitation (completion unused). */
class RecordingCoroutine(
    private val client: AuthClient,
    private val input: MutableState<String>,
    private val workspaceId: MutableState<String>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = workspaceRequestJob(kind, client, input, workspaceId)
}
