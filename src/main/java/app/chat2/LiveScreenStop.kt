package app.chat2

import android.content.Context
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.chat4.ChatMenuLambda
import app.chat4.ChatViewModel
import app.chat4.SessionActions
import java.util.WeakHashMap

/**
 * "Stop live screen sharing" in the top bar menu, shown while the chat's live screen flag is set
 * (the attach sheet's live screen row sets it, AttachmentSheet): it stops ScreenCaptureService and
 * clears the flag (SessionActions kind 1).
 */
internal object LiveScreenStop {
    private val flags = WeakHashMap<ChatViewModel, I.c0_2<Boolean>>()

    /** The live screen flag of this chat screen's view model. */
    fun flag(viewModel: ChatViewModel): I.c0_2<Boolean> = flags.getOrPut(viewModel) { I.c0_2.of(mutableStateOf(false)) }

    @Composable
    fun Item(menuState: MutableState<Boolean>, viewModel: ChatViewModel, context: Context) {
        val live = flag(viewModel)
        if (live.value != true) return
        DropdownMenuItem(
            text = { ChatMenuLambda.stopScreenSharing.j(I.p_2.of(currentComposer), 0) },
            onClick = { menuState.value = false; SessionActions(context, live, 1).a() },
        )
    }
}
