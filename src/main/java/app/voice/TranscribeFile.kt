package app.voice

import app.sync.PendingAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Uploads a recording for transcription (TranscriptionCall) and returns the transcript text. */
@Suppress("UNCHECKED_CAST")
suspend fun AuthClient.TranscribeFile(recording: PendingAttachment): String =
    withContext(Dispatchers.IO, TranscriptionCall(recording, this, null) as suspend CoroutineScope.() -> String)
