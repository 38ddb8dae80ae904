package app.chat4

import android.content.Context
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.launch

/**
 * The chat top bar's actions: the temporary-chat toggle, New chat, and a menu (open while menuState
 * is true) that copies the conversation's messages to the clipboard, renames the chat, pins or unpins
 * it (ConversationSelectTask), archives it (archiveChatJob), branches it from the latest reply
 * (CaptureActions kind 0), shares a read-only snapshot link (ShareConversationJob, as "/share"
 * does) or deletes it; the labels are ChatMenuLambda's. Rename and Delete open their dialogs
 * (ChatDialogs) by setting renameState / deleteState true;
 * Customize opens the settings dialog, Image & audio studio the studio (MediaStudio), and Stop live
 * screen sharing shows while live screen analysis runs.
 */
@Composable
fun ChatTopBarActions(
    viewModel: ChatViewModel, headerState: I.c0_2<ChatUiState?>, menuState: MutableState<Boolean>, clipboard: ClipboardManager,
    scope: kotlinx.coroutines.CoroutineScope, context: Context, hostState: F.l3, renameState: I.c0_2<Any?>, deleteState: I.c0_2<Any?>,
) {
    val uiState = headerState.value
    val hasChat = uiState?.activeConversation != null
    val settingsOpen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val studioOpen = MediaStudio.Dialog(viewModel, context, uiState?.isOnline != true)
    // Temporary chat: its icon and "On"/"Off" state follow the flag (ChatContent2 case 3, StateUpdateHandler case 3).
    if (uiState != null) {
        IconButton(
            onClick = { viewModel.setTemporaryChat(!uiState.temporaryChat) },
            modifier = Modifier.semantics { StateUpdateHandler(headerState, 3).invoke(z0.j_2.of(this)) },
        ) { ChatContent2(headerState, 3).invoke(I.p_2.of(currentComposer), 0) }
    }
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
            DropdownMenuItem(
                text = { ChatMenuLambda.rename.j(I.p_2.of(currentComposer), 0) },
                leadingIcon = { ChatMenuLambda.edit.j(I.p_2.of(currentComposer), 0) },
                enabled = hasChat,
                onClick = { menuState.value = false; renameState.setValue(true) },
            )
            if (uiState != null) {
                DropdownMenuItem(
                    text = { ChatContent2(headerState, 4).invoke(I.p_2.of(currentComposer), 0) },
                    enabled = hasChat,
                    onClick = { menuState.value = false; scope.launch { ConversationSelectTask(viewModel).run() } },
                )
            }
            DropdownMenuItem(
                text = { ChatMenuLambda.archive.j(I.p_2.of(currentComposer), 0) },
                leadingIcon = { ChatMenuLambda.archiveIcon.j(I.p_2.of(currentComposer), 0) },
                onClick = { menuState.value = false; scope.launch { archiveChatJob(viewModel) } },
            )
            DropdownMenuItem(
                text = { ChatMenuLambda.branchFromLatestReply.j(I.p_2.of(currentComposer), 0) },
                onClick = {
                    val jobScope = object : coroutines.CoroutineScope { override val coroutineContext = scope.coroutineContext }
                    CaptureActions(jobScope, menuState as runtime.MutableState<*>, context, hostState, viewModel, headerState).invoke()
                },
            )
            DropdownMenuItem(
                text = { ChatMenuLambda.shareSnapshot.j(I.p_2.of(currentComposer), 0) },
                onClick = {
                    menuState.value = false
                    @Suppress("UNCHECKED_CAST")
                    val state = headerState as MutableState<ChatUiState>
                    scope.launch { ShareConversationJob(context, hostState, clipboard, viewModel, state, null).invoke(this) }
                },
            )
            DropdownMenuItem(
                text = { ChatMenuLambda.delete.j(I.p_2.of(currentComposer), 0) },
                leadingIcon = { ChatMenuLambda.deleteIcon.j(I.p_2.of(currentComposer), 0) },
                enabled = hasChat,
                onClick = { menuState.value = false; deleteState.setValue(true) },
            )
            app.chat2.AccountScreens.SettingsItem(menuState, settingsOpen)
            MediaStudio.Item(menuState, studioOpen)
            app.chat2.LiveScreenStop.Item(menuState, viewModel, context)
        }
    }
    ChatDialogs(viewModel, headerState, renameState, deleteState, scope)
    app.chat2.AccountScreens.Settings(settingsOpen, uiState?.isOnline != true)
}
