package app.chat4

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * The chat top bar's actions: New chat, and a menu (open while menuState is true) that copies the
 * conversation's messages to the clipboard.
 */
@Composable
fun ChatTopBarActions(viewModel: ChatViewModel, uiState: ChatUiState?, menuState: MutableState<Boolean>, clipboard: ClipboardManager) {
    IconButton(onClick = { viewModel.startNewChat() }) { Icon(Icons.Filled.Create, "New chat") }
    Box {
        IconButton(onClick = { menuState.value = true }) { Icon(Icons.Filled.MoreVert, "More options") }
        DropdownMenu(expanded = menuState.value, onDismissRequest = { menuState.value = false }) {
            DropdownMenuItem(
                text = { Text("Copy conversation") },
                enabled = !uiState?.messages.isNullOrEmpty(),
                onClick = {
                    menuState.value = false
                    val text = uiState?.messages.orEmpty().joinToString("\n\n") { (it as? app.sync.MessageEntity)?.content ?: it.toString() }
                    clipboard.setText(AnnotatedString(text))
                },
            )
        }
    }
}
