package app.chat4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync.MessageEntity
import app.sync.MessageRole

/** The chat column's message list (ChatContent): one MessageItem per message; a tap hands the message to onMessageClick. */
class ChatMessageItems(private val messages: Collection<*>, private val onMessageClick: (Any?) -> Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as t.g_2).real.items(messages.toList()) { message ->
            MessageItem(message as MessageEntity, true) { onMessageClick(message) }
        }
        return Unit
    }
}

/** One message as a row: who wrote it and the start of its text; a tap runs onClick while enabled (NavIcons.MessageItem). */
@Composable
fun MessageItem(message: MessageEntity, enabled: Boolean, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            if (message.role == MessageRole.USER) "You" else "iAgent",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(message.content, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}
