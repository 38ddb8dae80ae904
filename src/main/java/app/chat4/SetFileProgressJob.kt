package app.chat4

import app.sync.GeneratedFileEntity
import app.sync.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets the progress of the file held in the reference and saves the updated file. */
suspend fun setFileProgressJob(fileRef:V3.u_2<Any?>,progressValue:Int,vm:ChatViewModel){val updated=(fileRef.d as GeneratedFileEntity).copy(progress=progressValue);fileRef.d=updated;vm.chatStore.saveDraft(updated)}

/** setFileProgressJob in the form ProgressUpdateHandler launches it: `new SetFileProgressJob(fileRef, progress, viewModel, null)`. */
class SetFileProgressJob(
    private val fileRef: V3.u_2<Any?>,
    private val progressValue: Int,
    private val vm: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setFileProgressJob(fileRef, progressValue, vm)
}
