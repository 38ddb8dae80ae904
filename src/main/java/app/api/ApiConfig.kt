/*
 * Talks to the chat backend over a single OkHttp client. requestBuilder assembles the URL and the
 * per-call headers, and deleteConversation sends a DELETE. sendMessage and dispatch both POST a
 * JSON body to /v1/chat through postEvents. postEvents reads the reply line by line as server-sent
 * events and passes each parsed event to a sink in the order it arrives. sendMessage exposes these
 * events as a cold Flow, while dispatch suspends until the stream ends and returns the last event.
 */
package app.api

import android.content.ContentResolver
import android.content.Context
import app.net.addAuthHeader
import app.sync.PendingAttachment
import app.sync.RemoteAttachment
import app.voice.ChatCompleted
import app.voice.CodeChange
import app.voice.ContentDelta
import app.voice.ConversationStarted
import app.voice.ErrorEvent
import app.voice.GeneratedFile
import app.voice.IntentEvent
import app.voice.MessageStarted
import app.voice.ProgressCompleted
import app.voice.ProgressDelta
import app.voice.ProgressUpdate
import app.voice.ReasoningCompleted
import app.voice.ReasoningDelta
import app.voice.ReasoningStarted
import app.voice.VoiceIoException
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The chat backend: its HTTP client, the headers every call carries, the chat stream and deletes. */
class ApiConfig(context: Context, resolver: ContentResolver, installationId: String) {
    /**
     * The given context is used only when applicationContext is null.
     */
    @JvmField val context: Context = context.applicationContext ?: context
    @JvmField val contentResolver: ContentResolver = resolver
    @JvmField val installationId: String = installationId
    /**
     * The 120-second read timeout applies to each read, so a streamed reply can run longer than
     * that overall as long as data keeps arriving.
     */
    @JvmField val httpClient = o4.u_2(
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build(),
    )

    companion object {
        /** JVM system property that points every placeholder backend host at one base URL. */
        const val BACKEND_URL_PROPERTY = "iagent.backend.url"

        /** The base URL to use for a placeholder host the code names; without the setting, the given URL. */
        @JvmStatic
        fun backendUrl(url: String): String {
            // The property is read on every call, so changing it affects the next request, and a
            // blank value counts as unset. When it is set, url is ignored entirely and the result
            // ends in exactly one slash; for example, a base ending in "//" is reduced to a single
            // "/".
            val base = System.getProperty(BACKEND_URL_PROPERTY)?.trim()
            return if (base.isNullOrEmpty()) url else base.trimEnd('/') + "/"
        }

        /** A request for path on the chat backend with the installation and auth headers. */
        @JvmStatic
        fun requestBuilder(api: ApiConfig, path: String): B0.q_2 {
            val builder = B0.q_2()
            // The trailing slash is trimmed before appending path, which starts with "/", so the
            // joined URL has one slash at the seam.
            builder.x(backendUrl("https://chatapi.example/").trimEnd('/') + path)
            builder.t("X-iAgent-Client", api.installationId)
            builder.real.addAuthHeader(api.context)
            return builder
        }
    }

    /** DELETE /v1/conversations/{id}; any non-2xx status fails. */
    suspend fun deleteConversation(id: String) {
        val builder = requestBuilder(this, "/v1/conversations/$id")
        builder.v("DELETE", ByteArray(0).toRequestBody())
        // execute runs synchronously on the caller's thread, and use closes the response whether
        // or not the status check throws.
        httpClient.real.newCall(builder.m().real).execute().use { response ->
            if (!response.isSuccessful) throw VoiceIoException()
        }
    }

    /**
     * POST /v1/chat. The reply is read as server-sent events, each turned into its app.voice event
     * object in the order received; events of unknown names are skipped.
     */
    fun sendMessage(
        conversationId: String,
        content: String?,
        attachments: List<*>,
        model: String?,
        stream: Boolean,
        instructions: String?,
        retry: Boolean,
    ): Flow<Any> = flow {
        // A missing content is sent as an empty string, while a missing model or instructions is
        // sent as JSON null, so every key is always present.
        val body = JSONObject()
            .put("conversation_id", conversationId)
            .put("content", content ?: "")
            .put("attachments", JSONArray(attachments.map { reference(it) }))
            .put("model", model ?: JSONObject.NULL)
            .put("stream", stream)
            .put("instructions", instructions ?: JSONObject.NULL)
            .put("retry", retry)
        // No request is made until the flow is collected, and each collection makes a new request.
        postEvents(body) { emit(it) }
    }

    /**
     * Sends one chat payload (its JSON text) and hands every event of the reply to listener (a
     * function of one argument, when it is one). Returns the last event.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(payload: Any, listener: Any?): Any? {
        // A JSONObject payload is used as it is; anything else is parsed from its toString, which
        // throws if that text is not a JSON object.
        val body = payload as? JSONObject ?: JSONObject(payload.toString())
        var last: Any? = null
        // A listener that is not a Function1 is skipped, but every event still updates last.
        postEvents(body) { event ->
            last = event
            (listener as? Function1<Any, Any?>)?.invoke(event)
        }
        // The result is null when the stream carried no recognised event.
        return last
    }

    /**
     * Pending attachments send their remoteReference and remote ones their reference; any other
     * value is sent unchanged.
     */
    private fun reference(attachment: Any?): Any? = when (attachment) {
        is RemoteAttachment -> attachment.reference
        is PendingAttachment -> attachment.remoteReference
        else -> attachment
    }

    private suspend fun postEvents(body: JSONObject, sink: suspend (Any) -> Unit) {
        val builder = requestBuilder(this, "/v1/chat")
        builder.t("Accept", "text/event-stream")
        builder.w(body.toString().toRequestBody("application/json".toMediaType()))
        httpClient.real.newCall(builder.m().real).execute().use { response ->
            if (!response.isSuccessful) {
                val text = response.body?.string().orEmpty()
                // When the status fails, the body's "detail" field becomes the exception message.
                // If the body is not JSON or the detail is blank, the message names the status
                // code instead, e.g. "Chat request failed (502).".
                val detail = runCatching { JSONObject(text).optString("detail") }.getOrNull()
                throw IOException(if (detail.isNullOrBlank()) "Chat request failed (${response.code})." else detail)
            }
            // A response without a body returns quietly and emits no events.
            val source = response.body?.source() ?: return
            var name = "message"
            val data = StringBuilder()
            while (true) {
                val line = source.readUtf8Line() ?: break
                when {
                    // A blank line ends one event; a block with no data lines is dropped, and the
                    // name resets to "message" either way.
                    line.isEmpty() -> {
                        if (data.isNotEmpty()) toEvent(name, data.toString())?.let { sink(it) }
                        name = "message"
                        data.setLength(0)
                    }
                    // Comment lines starting with ":" and other fields such as id match no branch
                    // and are ignored.
                    line.startsWith("event:") -> name = line.substring(6).trim()
                    line.startsWith("data:") -> {
                        if (data.isNotEmpty()) data.append('\n')
                        // Several data lines are joined with newlines, and one space after the
                        // colon is dropped, so "data: {" followed by "data: }" gives "{\n}".
                        data.append(line.substring(5).removePrefix(" "))
                    }
                }
            }
            // A last event that is not followed by a blank line is still delivered when the stream
            // ends.
            if (data.isNotEmpty()) toEvent(name, data.toString())?.let { sink(it) }
        }
    }

    private fun toEvent(name: String, data: String): Any? {
        // Data that is not a JSON object yields null, so the caller skips that event.
        val json = runCatching { JSONObject(data) }.getOrNull() ?: return null
        // isNull is true for missing keys as well, so text and int give null when a key is absent.
        // Fields read with optString, optBoolean or optLong give "", false or 0 instead, except
        // chat.completed's ok, which defaults to true.
        fun text(key: String): String? = if (json.isNull(key)) null else json.optString(key)
        fun int(key: String): Int? = if (json.has(key) && !json.isNull(key)) json.optInt(key) else null
        // conversation.started accepts either conversationId or conversation_id, and any unlisted
        // name maps to null.
        return when (name) {
            "conversation.started" -> ConversationStarted(text("conversationId") ?: text("conversation_id"))
            "message.started" -> MessageStarted.INSTANCE
            "intent" -> IntentEvent(text("intentId"), text("text"))
            "reasoning.started" -> ReasoningStarted(text("reasoningId"))
            "reasoning.delta" -> ReasoningDelta(json.optString("delta"), text("reasoningId"))
            "reasoning.completed" -> ReasoningCompleted(text("reasoningId"), text("status"))
            "progress.update" -> ProgressUpdate(text("progressId"), text("text"), text("parentId"), text("name"))
            "progress.delta" -> ProgressDelta(text("progressId"), json.optString("delta"), text("parentId"))
            "progress.completed" -> ProgressCompleted(text("progressId"), text("status"), text("parentId"))
            "code.change" -> CodeChange(
                text("id"), text("path"), text("content"), text("status"),
                json.optBoolean("truncated"), int("additions"), int("deletions"),
            )
            "generated.file" -> GeneratedFile(
                text("reference"), text("filename"), text("mimeType"), json.optLong("byteSize"),
                text("viewUrl"), text("downloadUrl"),
            )
            "content.delta" -> ContentDelta(json.optString("delta"))
            "chat.completed" -> ChatCompleted(json.optString("content"), text("reasoning"), json.optBoolean("ok", true))
            "error" -> ErrorEvent(json.optString("message"), text("code"), json.optBoolean("retryable"))
            else -> null
        }
    }
}
