package app.chat4

import app.sync.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

private suspend fun DraftRetryTask(startedAt: Long, draft: Ref.LongRef, pendingDraft: Ref.ObjectRef<Any?>, repository: ChatViewModel, draftState: MessageEntity, attachments: Ref.ObjectRef<Any?>, messages: Ref.ObjectRef<Any?>, conversation: Ref.ObjectRef<Any?>, history: Ref.ObjectRef<Any?>, uploadQueue: ChatCallbacks, statusCell: Ref.ObjectRef<Any?>, scope: CoroutineScope) {
    // Waits out the rest of a 120 ms gap measured from draft.element, e.g. startedAt 150 and
    // element 100 give 70 ms.
    val remaining = 120L - (startedAt - draft.element)
    // If 120 ms or more has already passed, it still waits 1 ms.
    delay(remaining.coerceAtLeast(1))
    pendingDraft.element = null
    DraftSender.sendDraft(draft, pendingDraft, repository, draftState, attachments, messages, conversation, history, uploadQueue, statusCell, scope, autoRetry = true)
}
