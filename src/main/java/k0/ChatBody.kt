/*
 * Builds the chat list area. MessageList either passes the draft callback to
 * AgentUiHelpers.WelcomeContent, or wires the callbacks, three remembered states and the list
 * state into LazyListContent, which fills the LazyColumn. AppLogo is a separate fixed image.
 */
package k0

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.activity.AgentUiHelpers
import app.chat4.ChatUiState
import app.chat4.LazyListContent

/**
 * The message list: the welcome content with its starter prompts while the conversation has no
 * messages (a prompt goes into the draft), else one row per message and the timeline end,
 * scrolled to the end when a message is added.
 */
@Composable
fun MessageList(
    state: ChatUiState,
    inputEnabled: Boolean,
    modifier: Modifier,
    onAttachmentOpen: (Any?) -> Any?,
    onErrorChange: (Any?) -> Any?,
    onRetry: (Any?) -> Any?,
    onDraftChange: (String) -> Any?,
    speakingId: String?,
    onSpeak: (Any?) -> Any?,
    onMessageAction: (Any?) -> Any?,
) {
    // Because of this early return, the remembered states and list state below are created only
    // once a first message exists. They are dropped again if the list empties.
    if (state.messages.isEmpty()) {
        Box(modifier.testTag("welcome")) {
            // A picked prompt goes straight to onDraftChange. The first flag tells WelcomeContent
            // whether the draft already holds non-blank text.
            AgentUiHelpers.WelcomeContent(state.draft.isNotBlank(), state.temporaryChat, inputEnabled) { onDraftChange(it) }
        }
        return
    }
    // selected starts null, and expanded and visible start false. All three keep their values
    // across recompositions and are shared with LazyListContent.
    val selected = remember { I.c0_2.of(mutableStateOf<Any?>(null)) }
    val expanded = remember { I.c0_2.of(mutableStateOf<Any?>(false)) }
    val visible = remember { I.c0_2.of(mutableStateOf<Any?>(false)) }
    val listState = rememberLazyListState()
    // Keyed on the count, so it reruns on any size change, removals included. With 3 messages,
    // index 3 is the row after the last message, the timeline end.
    LaunchedEffect(state.messages.size) { listState.animateScrollToItem(state.messages.size) }
    @Suppress("UNCHECKED_CAST")
    val content = LazyListContent(
        state, speakingId, U3.c_2 { onAttachmentOpen(it) }, U3.c_2 { onErrorChange(it) }, U3.c_2 { onRetry(it) },
        U3.c_2 { onDraftChange(it as String) }, U3.c_2 { onSpeak(it) }, selected, expanded, visible,
        U3.c_2 { onMessageAction(it) },
    )
    // LazyListContent adds its rows to the wrapped builder scope.
    LazyColumn(modifier.testTag("messages"), state = listState) { content.k(t.g_2.of(this)) }
}

/** The app logo. */
@Composable
fun AppLogo() {
    // 28 dp launcher icon with no content description, so it is treated as decorative.
    Image(painterResource(com.fenlerel.app.R.mipmap.ic_launcher), null, Modifier.size(28.dp))
}
