/*
 * Collects a snapshot flow built from a VoiceTask with a VoiceStep. snapshotFlow does not complete
 * by itself, so this suspends until cancelled.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.voice.VoiceTask

private suspend fun startVoiceSession(context: t.v_2, errorMessage: MutableState<String?>, releasePermission: I.V0_2<*>) {
    snapshotFlow(VoiceTask(7, context, errorMessage)).collect(VoiceStep(context, errorMessage, releasePermission, 4))
}
