package app.chat4

import android.net.Uri
import app.sync.GeneratedFileEntity
import app.sync.GeneratedFileStatus
import app.sync.copy
import app.voice.DownloadFileCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads a generated file to the chosen URI, saving its status before and after the transfer and reporting the outcome. */
suspend fun downloadFileJob(item:GeneratedFileEntity,vm:ChatViewModel,target:Uri){
// fileRef holds the latest saved copy, so progress updates and the final status build on each
// other.
val fallback="Unable to download this file."; val error=vm.errorMessage; val repository=vm.chatStore; val fileRef=V3.u_2<Any?>(); val started=item.copy(status=GeneratedFileStatus.DOWNLOADING,progress=0,error=null); fileRef.d=started; repository.saveDraft(started)
try{ val progress=V3.s_2().apply{d=-10}; val callback= ProgressUpdateHandler(progress,vm,fileRef,0); withContext(Dispatchers.IO){ (DownloadFileCoroutine(item.downloadUrl,repository.source,target,callback,null) as suspend CoroutineScope.() -> Any?).invoke(this) }
// Final states copy fileRef.d, so the last progress reported by the callback is kept on failure; they
// are kept in fileRef too, so a progress save that runs after them keeps the final status.
repository.saveDraft((fileRef.d as GeneratedFileEntity).copy(status=GeneratedFileStatus.SAVED,progress=100,savedUri=target.toString()).also{fileRef.d=it}); error.j("Saved "+item.filename)}catch(e:Exception){
if(e is CancellationException) throw e
// A missing exception message falls back to the generic text.
repository.saveDraft((fileRef.d as GeneratedFileEntity).copy(status=GeneratedFileStatus.FAILED,error=e.message ?:fallback).also{fileRef.d=it}); error.k(null,e.message ?:fallback)}}

/** downloadFileJob in the form Java launches it: `new DownloadFileJob(file, viewModel, targetUri, null)`. */
class DownloadFileJob(
    private val item: GeneratedFileEntity,
    private val vm: ChatViewModel,
    private val target: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadFileJob(item, vm, target)
}
