package app.chat2

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat4.ChatUiState
import app.chat4.ChatViewModel
import app.chat4.NotificationPermissionEffect
import app.chat4.ResponseNotificationEffect
import app.sync.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The chat screen's reply notice. While a reply is generating, NotificationPermissionEffect asks
 * once (API 33+) for the notification permission; each newest message, as it changes, goes to
 * ResponseNotificationEffect, which posts "iAgent replied" for a completed assistant reply while the
 * screen is not resumed. The messages are followed on the view model itself: in the background the
 * screen's state stops collecting and the screen does not recompose.
 */
internal object ResponseNotifications {
    @Composable
    fun Effects(viewModel: ChatViewModel, uiState: I.c0_2<ChatUiState>, context: Context) {
        val owner = LocalLifecycleOwner.current
        val lifecycleOwner = remember(owner) { object : androidx.lifecycle.t_2 { override val lifecycle: Lifecycle get() = owner.lifecycle } }
        val permissionLauncher = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { })
        LaunchedEffect(uiState.value.isGenerating) {
            (NotificationPermissionEffect(context, permissionLauncher, uiState, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        LaunchedEffect(viewModel, lifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.uiState as StateFlow<ChatUiState>).map { it.messages.lastOrNull() as MessageEntity? }
                .distinctUntilChanged { old, new -> old?.id == new?.id && old?.status == new?.status }
                .collect { (ResponseNotificationEffect(it, lifecycleOwner, context, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        }
    }
}
