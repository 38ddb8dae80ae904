package app.chat4

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A TextButton (F.m1_2.j) with one of the project's button contents. */
@Composable
internal fun TextButton(onClick: U3.Function0, content: Any) {
    F.m1_2.j(onClick, null, true, null, null, null, null, null, null, content, I.p_2.of(currentComposer), 805306368, 506)
}

/** Draws one of the project's content lambdas (composer second to last) in place. */
@Composable
internal fun Slot(block: Any) {
    Q.a_2.adapt(block).invoke(currentComposer, 0)
}

/**
 * The open chat's rename and delete dialogs, shown while renameState / deleteState hold true and
 * closed by setting them false. Rename: the "Conversation name" field starts at the chat's title;
 * Save (or the keyboard's Done) renames it through ActionHandler kind 3 (UpdateTitleJob); Cancel
 * (off while a reply is generating) only closes. Delete asks first; Delete runs DeleteChatAction.
 */
@Composable
fun ChatDialogs(
    viewModel: ChatViewModel, headerState: I.c0_2<ChatUiState?>, renameState: I.c0_2<Any?>, deleteState: I.c0_2<Any?>,
    scope: CoroutineScope,
) {
    if (renameState.value == true) {
        val titleState = remember { I.c0_2.of(mutableStateOf(headerState.value?.activeConversation?.title.orEmpty())) }
        AlertDialog(
            onDismissRequest = { renameState.setValue(false) },
            title = { Slot(IndexedContentLambda.RENAME_CONVERSATION) },
            text = { Slot(ToolbarContent(titleState, viewModel, renameState)) },
            confirmButton = { Slot(ToolbarContent(viewModel, titleState, renameState, 1)) },
            dismissButton = { Slot(ToolbarContent(viewModel, headerState, renameState, 0)) },
        )
    }
    if (deleteState.value == true) {
        AlertDialog(
            onDismissRequest = { deleteState.setValue(false) },
            title = { Slot(IndexedContentLambda.DELETE_CONVERSATION) },
            text = { Slot(ChatContent2(headerState, 8)) },
            confirmButton = {
                val delete = U3.a_2 { deleteState.setValue(false); scope.launch { DeleteChatAction(viewModel).invoke(this) }; kotlin.Unit }
                TextButton(delete, ListSectionLabels.dismissButtonContent)
            },
            dismissButton = { TextButton(U3.a_2 { deleteState.setValue(false); kotlin.Unit }, ListSectionLabels.cancelButtonContent) },
        )
    }
}
