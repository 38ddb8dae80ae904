/*
 * Turns push notifications on or off and mirrors the result into Compose state. On success, the
 * enabled state takes the requested value and the error is cleared. On failure, the enabled state
 * falls back to what is stored for the logged-in account, and the error gets the exception
 * message. The outer finally always clears the saving flag, so the UI stops showing progress
 * either way.
 */
package app.chat4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.push.PushRegistration
import app.ui.ArchiveIconCache

private suspend fun SavePushSettingsJob ( context : Context, enabled : Boolean, enabledState : MutableState<Boolean>,
                                          errorState : MutableState<String?>, savingState : MutableState<Boolean> ) { try {
    // The outer try exists only for its finally, which resets savingState through
    // ArchiveIconCache.setFlag whether this block succeeds or throws.
    try {
        PushRegistration . setPushEnabled ( context,enabled ) ;
        enabledState.value = enabled ;
        errorState.value = null
    } catch ( exception : Exception ) {
        val prefs = context.getSharedPreferences ( "iagent-secure",0 ) ;
        val accountId = prefs.getString ( "account-id",null ) ;
        // Rolls the switch back to the stored value. With no account-id it is false. Otherwise it
        // reads "enabled" from the "push-<account-id>" preferences, defaulting to false.
        enabledState.value = accountId != null && context.getSharedPreferences ( "push-$accountId",0 ) . getBoolean ( "enabled",false ) ;
        errorState.value = exception.message ?: "Push settings could not be saved."
    }
} finally { ArchiveIconCache.setFlag ( savingState, false ) } }

/** The job as EffectFactory and VoiceActionHandler build and launch it (completion unused). */
class SavePushSettingsJob(
    private val context: Context, private val enabled: Boolean, private val enabledState: MutableState<Boolean>,
    private val errorState: MutableState<String?>, private val savingState: MutableState<Boolean>, completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SavePushSettingsJob(context, enabled, enabledState, errorState, savingState)
}
