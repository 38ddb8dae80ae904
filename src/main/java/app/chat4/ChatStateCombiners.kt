package app.chat4

import app.sync.AttachmentEntity
import app.sync.ConversationEntity
import app.sync.GeneratedFileEntity
import app.sync.MessageEntity
import kotlin.coroutines.Continuation

/**
 * ChatViewModel's combine steps over ConversationSnapshotBuilder: variant 0 packs the chat list,
 * chat id, messages, attachments and generated files; variant 1 builds the ChatUiState from the
 * packed chat values, the input state, the status and option triples and the notice.
 */
class StateCombiner(private val variant: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any>?) :
    suspend (Any?, Any?, Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any = if (variant == 0) {
        ConversationSnapshotBuilder.packSnapshotArgs(
            a as List<ConversationEntity>, b as String?, c as List<MessageEntity>, d as List<AttachmentEntity>,
            e as List<GeneratedFileEntity>,
        )
    } else {
        ConversationSnapshotBuilder.buildChatItems(
            a as Array<Any?>, b as InputState, c as Triple<Boolean, Boolean, String?>,
            (d as G3.Triple).real as Triple<ReasoningEffort, Boolean, Set<String>>, e as String?,
        )
    }
}

/** Responding, online and the error text as one Triple, in that order. */
class StatusCombiner(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any>?) :
    suspend (Boolean, Boolean, String?) -> Triple<Boolean, Boolean, String?> {
    override suspend fun invoke(responding: Boolean, online: Boolean, error: String?) = Triple(responding, online, error)
}
