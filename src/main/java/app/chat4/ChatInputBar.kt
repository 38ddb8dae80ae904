/*
 * Draws the chat input bar as a column built only from its constructor values, and holds no state
 * of its own. Every edit and every button press goes back through a callback. The caller decides
 * what the field shows by passing pendingText in again after onInput, and switches Send to Try
 * again through isTyping.
 */
package app.chat4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The input surface's content (ChatContent builds it in this argument order): the title with a
 * button that dismisses it, then the message field, Send (Try again while a reply is being typed),
 * and, unless compact, settings and, for a selected message, copy.
 */
class ChatInputBar(
    private val pendingText: String,
    private val onInput: (Any?) -> Any?,
    private val isTyping: Boolean,
    private val onRetry: () -> Any?,
    private val isSelected: Boolean,
    private val title: String?,
    private val onDismiss: () -> Any?,
    private val onSend: () -> Any?,
    private val isEnabled: Boolean,
    private val onCopy: () -> Any?,
    private val onOpenSettings: () -> Any?,
    private val isCompact: Boolean,
) : JavaComposable() {

    @Composable
    override fun Content() {
        // The tags let UI tests find the bar and its text field.
        Column(Modifier.fillMaxWidth().padding(8.dp).testTag("chat_input_bar")) {
            // The title row appears whenever title is non-null, even for an empty string.
            if (title != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), maxLines = 1)
                    IconButton(onClick = { onDismiss() }) { Icon(Icons.Filled.Close, "Dismiss") }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (!isCompact) IconButton(onClick = { onOpenSettings() }) { Icon(Icons.Filled.Settings, "Settings") }
                // The field shows only pendingText, so typed text stays visible only when the
                // caller rebuilds the bar with the new value.
                OutlinedTextField(
                    value = pendingText,
                    onValueChange = { onInput(it) },
                    modifier = Modifier.weight(1f).testTag("message_input"),
                    enabled = isEnabled,
                    placeholder = { Text("Message iAgent") },
                )
                // Copy needs both a full-size bar and a selected message. It uses the Share icon.
                if (!isCompact && isSelected) IconButton(onClick = { onCopy() }) { Icon(Icons.Filled.Share, "Copy") }
                // Try again replaces Send while a reply is being typed. Unlike Send, it is not
                // disabled by isEnabled.
                if (isTyping) {
                    IconButton(onClick = { onRetry() }) { Icon(Icons.Filled.Refresh, "Try again") }
                } else {
                    // Send is off when the field is disabled or pendingText is blank; text of only
                    // spaces, such as "   ", keeps it disabled.
                    IconButton(onClick = { onSend() }, enabled = isEnabled && pendingText.isNotBlank()) { Icon(Icons.Filled.Send, "Send") }
                }
            }
        }
    }
}
