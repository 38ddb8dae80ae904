package app.ui2

import app.sync.RemoteAttachment
import app.voice.AuthClient
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/** A scoped worker that deletes an uploaded attachment on the server, capturing any failure in the result. */
class AttachmentDeleteJob(
    private val client: AuthClient,
    private val attachment: RemoteAttachment,
) {
    /**
     * Request errors come back as a failed Result instead of being thrown.
     */
    suspend fun delete(): Result<JSONObject> = runCatching {
        client.sendRequest("/v1/attachments/${attachment.reference}", "DELETE")
    }.onFailure { if (it is CancellationException) throw it }
}
