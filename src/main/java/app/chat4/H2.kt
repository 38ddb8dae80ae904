/*
 * Sends one chat turn: it makes sure a conversation exists, stores the user message and an empty
 * streaming assistant message, uploads each pending attachment in turn, then collects the response
 * stream through EventReducer. The reducer and the error paths share the same holders for content,
 * reasoning, status text, activity rows, error text and flush timing. Each of them persists the
 * assistant row through sendMessageInternal, which limits writes to one per 120 ms unless forced.
 * A stream that ends without completing, or one that throws, ends with a forced FAILED write,
 * while cancellation saves partial state and rethrows; the finally block always clears
 * isResponding.
 */
package app.chat4

import I1.rowsToJson
import android.os.SystemClock
import app.activity.AgentUiHelpers
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sync.AttachmentEntity
import app.sync.AttachmentStatus
import app.sync.ConversationEntity
import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus
import app.sync.PendingAttachment
import app.sync.ReasoningStatus
import app.sync.copy
import org.json.JSONArray
import org.json.JSONObject
import app.voice.AttachmentException
import app.voice.VoiceIoException
import app.voice.WrappedIoException

/**
 * Runs as a coroutine body that receives the launching scope, which is handed to EventReducer and
 * used to launch delayed flushes, so those jobs live in the caller's scope.
 */
class SendMessageJob(
    private val viewModel: ChatViewModel,
    private val prompt: String,
    private val attachments: List<PendingAttachment>,
    private val retry: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for startup so the conversations list and current chat id are loaded before the
        // lookup below.
        viewModel.startupJob.real.join()

        var conversation = (viewModel.conversations.value as List<ConversationEntity>).firstOrNull {
            it.id == viewModel.currentChatId.value
        }
        // If the current id matches no loaded conversation, a new one is created (temporary when
        // temporaryChat is true) and made current, so later turns reuse it.
        if (conversation == null) {
            conversation = viewModel.chatStore.createConversation(viewModel.temporaryChat.value as Boolean)
            viewModel.currentChatId.value = conversation.id
        }

        // A blank prompt is stored as a count summary: one attachment gives "Attached 1 file" and
        // three give "Attached 3 files". The text sent to the server differs; see the sendMessage
        // call.
        val text = if (prompt.isBlank()) {
            "Attached " + attachments.size + " file" + (if (attachments.size == 1) "" else "s")
        } else {
            prompt
        }
        val now = System.currentTimeMillis()
        val userMessage = MessageEntity(
            conversationId = conversation.id,
            role = MessageRole.USER,
            content = text,
            createdAt = now,
        )
        // A createdAt one millisecond after the user message gives the reply a strictly later
        // timestamp even when both rows are built in the same millisecond.
        val assistant = MessageEntity(
            id = UUID.randomUUID().toString(),
            conversationId = conversation.id,
            role = MessageRole.ASSISTANT,
            content = "",
            createdAt = now + 1L,
            status = MessageStatus.STREAMING,
        )
        // Both rows and the preview are written before any upload, so a failed upload still leaves
        // the user message and a FAILED assistant row in the conversation.
        viewModel.chatStore.upsertMessage(userMessage)
        viewModel.chatStore.updateConversationPreview(conversation, text)
        viewModel.chatStore.upsertMessage(assistant)
        viewModel.chatStore.dao.updateDraft("", conversation.id)
        viewModel.errorMessage.value = null
        // Adds the reply's id to the set of messages shown as streaming.
        viewModel.streamingMessageIds.update { it + assistant.id }

        // Shared with the stream collector and the throttled flush
        val content = V3.u_2<String>()
        content.element = ""
        val reasoning = V3.u_2<String>()
        reasoning.element = ""
        val reasoningStatus = V3.u_2<ReasoningStatus>()
        reasoningStatus.element = ReasoningStatus.NONE
        val statusText = V3.u_2<String?>()
        // rows refers to the tracker's own entries, so rows that EventReducer records are the ones
        // sendMessageInternal serializes.
        val tracker = ActivityTracker()
        val rows = tracker.entries
        val error = V3.u_2<String?>()
        val lastFlush = V3.t_2()
        val pendingFlush = V3.u_2<Job?>()
        val done = V3.q_2()

        try {
            // Uploads run one after another. The first failure marks that attachment FAILED and
            // rethrows, which aborts the map, so later attachments are not uploaded and
            // sendMessage is never reached.
            val uploaded = attachments.map { pending ->
                var attachment = AttachmentEntity(
                    id = pending.id,
                    messageId = userMessage.id,
                    filename = pending.displayName,
                    mimeType = pending.mimeType,
                    byteSize = pending.byteSize,
                    localUri = pending.localUri,
                    status = AttachmentStatus.UPLOADING,
                )
                viewModel.chatStore.upsertAttachment(attachment)
                // Starting at -10 lets progress 0 through. After that, a report is kept only after
                // a 10-point gain or at 100: for 0, 5, 10, 15, 20, the values 5 and 15 are
                // skipped.
                var lastProgress = -10
                val remote = try {
                    viewModel.chatStore.uploadAttachment(pending) { progress: Int ->
                        if (progress - lastProgress >= 10 || progress == 100) {
                            lastProgress = progress
                            attachment = attachment.copy(progress = progress)
                            viewModel.onAttachmentProgress(attachment)
                        }
                    }
                } catch (e: Exception) {
                    attachment = attachment.copy(
                        status = AttachmentStatus.FAILED,
                        progress = 0,
                        error = "Unable to upload this file.",
                    )
                    viewModel.chatStore.upsertAttachment(attachment)
                    throw e
                }
                // On success, the attachment is stored READY with the server reference and full
                // progress, and the remote result is what sendMessage receives.
                attachment = attachment.copy(
                    remoteReference = remote.reference,
                    status = AttachmentStatus.READY,
                    progress = 100,
                    error = null,
                )
                viewModel.chatStore.upsertAttachment(attachment)
                remote
            }

            // A blank prompt sends a fixed request text. The model comes from the reasoning effort
            // in the UI state, and retry is passed through unchanged.
            val stream = viewModel.chatStore.sendMessage(
                conversation.id,
                if (prompt.isBlank()) "Please analyze the attached files." else prompt,
                uploaded,
                (viewModel.uiState.value as ChatUiState).reasoningEffort.modelId,
                true,
                // The custom instructions as the settings dialog last loaded or saved them; blank sends none.
                AgentUiHelpers.getPreferences(viewModel.chatStore.source.context).getString("custom_instructions", null)?.takeIf { it.isNotBlank() },
                retry,
            )
            // EventReducer handles each event using the shared holders and writes through
            // updateMessage. collect returns when the stream finishes, whether or not done was
            // set.
            stream.collect(
                EventReducer(
                    done, tracker, reasoningStatus, reasoning, statusText, rows, viewModel,
                    assistant, content, error, lastFlush, pendingFlush, e4.v_2.of(scope),
                ),
            )

            // The stream ended without a completion event
            if (!done.element) {
                // The same text goes into the stored row and the view model's errorMessage.
                // Tracker rows are finished and reasoning is marked COMPLETE so the saved row
                // shows no running work.
                error.element = "The connection was interrupted. Your partial response was saved; please retry."
                viewModel.errorMessage.value =
                    "The connection was interrupted. Your partial response was saved; please retry."
                tracker.finishAll()
                statusText.element = null
                reasoningStatus.element = ReasoningStatus.COMPLETE
                // Forced, so the 120 ms window cannot defer the final FAILED write.
                sendMessageInternal(
                    lastFlush, pendingFlush, viewModel, assistant, content, reasoning, reasoningStatus,
                    statusText, tracker, error, scope, true, MessageStatus.FAILED,
                )
            }
        } catch (e: CancellationException) {
            // CancellationException must be caught before Exception, which it extends; otherwise a
            // cancelled send would be reported as a failure and not rethrown.
            tracker.finishAll()
            error.element = "Stopped waiting. Your partial response was saved; execution may continue."
            statusText.element = null
            reasoningStatus.element = ReasoningStatus.COMPLETE
            // NonCancellable lets the final save suspend inside an already cancelled coroutine,
            // and rethrowing afterwards keeps the cancellation visible to the caller.
            withContext(NonCancellable) {
                ResponseSender(
                    lastFlush, pendingFlush, viewModel, assistant, content, reasoning, reasoningStatus,
                    statusText, tracker, error, scope,
                ).run()
            }
            throw e
        } catch (e: Exception) {
            // Maps failures to user text. Attachment errors keep their own message when they have
            // one, connection and service errors get fixed text, and anything else gets a generic
            // line.
            val message = when (e) {
                is AttachmentException -> e.message ?: "Unable to upload this file."
                is WrappedIoException -> "Unable to connect. Check your internet connection and try again."
                is VoiceIoException -> "Kestrel is temporarily unavailable. Please try again."
                else -> "Something went wrong while generating the response."
            }
            error.element = message
            viewModel.errorMessage.value = message
            tracker.finishAll()
            statusText.element = null
            reasoningStatus.element = ReasoningStatus.COMPLETE
            sendMessageInternal(
                lastFlush, pendingFlush, viewModel, assistant, content, reasoning, reasoningStatus,
                statusText, tracker, error, scope, true, MessageStatus.FAILED,
            )
        } finally {
            // Cancels any throttled flush that is still waiting, so no delayed write runs after
            // the turn has ended.
            pendingFlush.element?.cancel()
            viewModel.isResponding.value = false
        }
    }

    companion object {
        /**
         * Persists the assistant message. Unless forced, writes closer than 120 ms apart
         * are coalesced into one delayed write.
         */
        @JvmStatic
        suspend fun sendMessageInternal(
            lastFlush: V3.t_2,
            pendingFlush: V3.u_2<Job?>,
            viewModel: ChatViewModel,
            assistant: MessageEntity,
            content: V3.u_2<String>,
            reasoning: V3.u_2<String>,
            reasoningStatus: V3.u_2<ReasoningStatus>,
            statusText: V3.u_2<String?>,
            tracker: ActivityTracker,
            error: V3.u_2<String?>,
            scope: CoroutineScope,
            force: Boolean = false,
            status: MessageStatus = MessageStatus.STREAMING,
        ) {
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the window.
            // Example: with the last write at 1000 and a call at 1050, 50 < 120, so a delayed job
            // is scheduled if none exists and the call returns without writing. Later calls in the
            // window reuse that job.
            val now = SystemClock.elapsedRealtime()
            if (!force && now - lastFlush.element < 120L) {
                if (pendingFlush.element == null) {
                    pendingFlush.element = scope.launch {
                        // Waits out the rest of the window, then clears pendingFlush (so the
                        // forced call does not cancel this same job) and forces the write.
                        DraftRetryTask(
                            now, lastFlush, pendingFlush, viewModel, assistant, content, reasoning,
                            reasoningStatus, statusText, tracker, error, scope,
                        )
                    }
                }
                return
            }
            // A write that happens now supersedes any delayed one, so the delayed job is cancelled
            // and the holder cleared.
            pendingFlush.element?.cancel()
            pendingFlush.element = null
            val repository = viewModel.chatStore
            val text = content.element
            // Blank reasoning is stored as null.
            val reasoningText = if (reasoning.element.isBlank()) null else reasoning.element
            // Activity is saved as a JSON string holding the tracker rows plus the start, finish
            // and elapsed times.
            val activity = JSONObject()
                .put("rows", JSONArray(rowsToJson(tracker.entries.values)))
                .put("startedAt", tracker.startMillis)
                .put("finishedAt", tracker.finishedAt as Any?)
                .put("elapsedMs", tracker.elapsedMs as Any?)
                .toString()
            // Each write copies the original assistant entity, so id, conversation and createdAt
            // stay fixed and only the streamed fields are replaced.
            repository.upsertMessage(
                assistant.copy(
                    content = text,
                    reasoning = reasoningText,
                    status = status,
                    reasoningStatus = reasoningStatus.element,
                    toolStatus = statusText.element,
                    toolActivity = activity,
                    errorMessage = error.element,
                ),
            )
            // lastFlush moves only after an actual write, so calls deferred inside the window do
            // not extend it.
            lastFlush.element = now
        }

        /** sendMessageInternal in the form EventReducer calls it: mask 6144 leaves status at STREAMING. */
        @JvmStatic
        fun updateMessage(
            lastFlush: V3.t_2, pendingFlush: V3.u_2<Job?>, viewModel: ChatViewModel, assistant: MessageEntity,
            content: V3.u_2<String>, reasoning: V3.u_2<String>, reasoningStatus: V3.u_2<ReasoningStatus>,
            statusText: V3.u_2<String?>, tracker: ActivityTracker, error: V3.u_2<String?>, scope: CoroutineScope,
            force: Boolean, continuation: Continuation<Unit>, mask: Int,
        ): Any? = suspend {
            // Only bit 2048 of mask is tested, and a set bit turns force off. Mask 6144 is 4096 +
            // 2048, so force becomes false, while mask 0 passes force through. The block starts on
            // the caller's continuation and returns either its result or the suspension marker.
            sendMessageInternal(
                lastFlush, pendingFlush, viewModel, assistant, content, reasoning, reasoningStatus, statusText,
                tracker, error, scope, force && mask and 2048 == 0,
            )
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
