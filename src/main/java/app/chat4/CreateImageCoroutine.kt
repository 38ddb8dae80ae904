/*
 * Sends an image-generation request for a chat prompt and records the result through the view
 * model's chatStore. The suspend function picks or creates the conversation, uploads an optional
 * attachment on the IO dispatcher, posts to /v1/images, then writes the user message, the
 * assistant message and the generated file in that order. Failures go to errorMessage, and
 * isResponding is cleared on every exit. The class wraps the same call as a suspend lambda that
 * can be constructed with a trailing continuation argument and invoked with a scope.
 */
package app.chat4

import android.content.Context
import app.sync.GeneratedFileEntity
import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.PendingAttachment
import app.voice.AuthClient
import app.api.ApiConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

// Generates an image for the prompt, then stores the prompt, the reply and the generated file
// in the current conversation, creating one if none is selected.
suspend fun CreateImageCoroutine(
  viewModel: ChatViewModel,
  attachment: PendingAttachment?,
  prompt: String,
  context: Context,
) {
  val dao = viewModel.chatStore
  try {
    // If no conversation matches currentChatId, a new one is created with the temporaryChat flag
    // and selected. This happens before any network call, so the new conversation remains even if
    // a later step fails.
    val conversation =
      (viewModel.conversations.value as List<app.sync.ConversationEntity>).firstOrNull { c -> c.id == viewModel.currentChatId.value }
        ?: dao.createConversation(viewModel.temporaryChat.value as Boolean)
          .also { viewModel.currentChatId.value = it.id }
    val config = dao.source as ApiConfig
    val uploadedAttachment =
      if (attachment == null) null
      else withContext(Dispatchers.IO) {
        app.ui2.uploadAttachment(attachment, config) {}
      }
    // The prompt is capped at 16000 characters, so a 20000-character prompt sends only its first
    // 16000. The stored user message uses the same cap, while the title update receives the full
    // prompt.
    val body =
      JSONObject()
        .put("prompt", prompt.take(16000))
        .put("conversation_id", conversation.id)
    if (uploadedAttachment != null)
      body.put("image_reference", uploadedAttachment.reference)
    // A failed request or a non-JSONObject result jumps to the catch before any message is
    // written.
    val response =
      AuthClient(context.applicationContext, null, null)
        .sendRequest("/v1/images", "POST", body) as JSONObject
    val userMessage =
      MessageEntity(
        conversationId = conversation.id,
        role = MessageRole.USER,
        content = prompt.take(16000),
      )
    dao.updateMessageStatus(userMessage)
    val assistantMessage =
      MessageEntity(
        conversationId = conversation.id,
        role = MessageRole.ASSISTANT,
        content = "Created your image.",
      )
    dao.updateMessageStatus(assistantMessage)
    // The file is linked through assistantMessage.id. getString and getLong throw if a key is
    // absent, which happens after both messages are already written.
    val image =
      GeneratedFileEntity(
        id = response.getString("reference"),
        messageId = assistantMessage.id,
        filename = response.getString("filename"),
        mimeType = response.getString("mimeType"),
        byteSize = response.getLong("byteSize"),
        viewUrl = response.getString("viewUrl"),
        downloadUrl = response.getString("downloadUrl"),
      )
    dao.saveDraft(image)
    dao.updateConversationTitle(conversation, prompt)
  } catch (error: CancellationException) {
    // Rethrowing keeps coroutine cancellation propagating instead of being shown as an error.
    throw error
  } catch (error: Exception) {
    viewModel.errorMessage.value = error.message ?: "Image could not be created."
  } finally {
    viewModel.isResponding.value = false
  }
}

/** CreateImageCoroutine in the form Java launches it: `new CreateImageCoroutine(viewModel, attachment, prompt, context, null)`. */
class CreateImageCoroutine(
  private val viewModel: ChatViewModel,
  private val attachment: PendingAttachment?,
  private val prompt: String,
  private val context: Context,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The completion argument is ignored; invocation simply delegates to the suspend function.
   */
  override suspend fun invoke(scope: CoroutineScope) = CreateImageCoroutine(viewModel, attachment, prompt, context)
}
