package app.chat4

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The voice screen's Voice settings (its reset button sets open): the voice option chips
 * (ChatContent2 case 14) over a draft of the preferences. Save stores the draft through
 * VoiceActionHandler mode 2 (voice-preferences, closes, restarts the session while voice mode is
 * active); Cancel, a tap outside or Back only closes.
 */
@Composable
fun VoiceOptionsDialog(open: I.c0_2<Any?>, preferences: I.c0_2<Any?>, context: Context, restart: U3.a_2, active: I.c0_2<Any?>) {
    if (open.value != true) return
    val draft = remember { I.c0_2.of(mutableStateOf(preferences.value)) }
    val save = remember { VoiceActionHandler(context, restart, preferences, open, active) }
    AlertDialog(
        onDismissRequest = { open.setValue(false) },
        title = { Slot(ActionLambdas.voiceSettingsHeader) },
        text = { Slot(ChatContent2(draft, 14)) },
        confirmButton = { TextButton(U3.a_2 { save.k(draft.value); kotlin.Unit }, ListSectionLabels.saveButtonContent) },
        dismissButton = { TextButton(U3.a_2 { open.setValue(false); kotlin.Unit }, ListSectionLabels.cancelButtonContent) },
    )
}
