package app.chat4

import androidx.lifecycle.viewModelScope
import app.sync.AttachmentEntity
import kotlinx.coroutines.launch

/** Stores an attachment's upload progress in the view model's scope (the callback is not a coroutine). */
fun ChatViewModel.onAttachmentProgress(attachment: AttachmentEntity) {
    viewModelScope.launch { chatStore.upsertAttachment(attachment) }
}
