/*
 * Retries a draft send once the rest of a 120 ms window measured from draft.element has passed,
 * forcing the send.
 */
package app.chat4

import app.sync.MessageEntity
import app.sync.ReasoningStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun DraftRetryTask(startedAt: Long, draft: V3.t_2, pendingDraft: V3.u_2<Job?>, repository: ChatViewModel, draftState: MessageEntity, attachments: V3.u_2<String>, messages: V3.u_2<String>, conversation: V3.u_2<ReasoningStatus>, history: V3.u_2<String?>, uploadQueue: ActivityTracker, statusCell: V3.u_2<String?>, scope: CoroutineScope) {
    // Example: draft.element 1000 and startedAt 1050 leave 70 ms; an elapsed time of 120 or more
    // coerces to a 1 ms delay.
    val remaining = 120L - (startedAt - draft.element)
    delay(remaining.coerceAtLeast(1))
    // pendingDraft is emptied before the resend starts.
    pendingDraft.element = null
    SendMessageJob.sendMessageInternal(draft, pendingDraft, repository, draftState, attachments, messages, conversation, history, uploadQueue, statusCell, scope, force = true)
}
