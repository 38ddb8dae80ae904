/*
 * Composes one pending attachment as a row: a weighted column with the file name and a status
 * line, then a close button. The status line joins the formatted size with an upload state that
 * exists only while uploading or after a failure.
 */
package app.chat4

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync.AttachmentStatus
import app.sync.PendingAttachment

/**
 * A pending attachment's card content (SidebarItemContent): its name, size and upload state, and a
 * button that hands index to onRemove.
 */
class MessageRowContent(
    private val attachment: PendingAttachment,
    private val onRemove: (Any?) -> Any?,
    private val index: Int,
) : JavaComposable() {

    @Composable
    override fun Content() {
        Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the column all width left over, which pushes the close button to the
            // row's end.
            Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
                Text(attachment.displayName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // formatShortFileSize renders the byte count in short units for the current
                // locale, such as "1.2 MB".
                val size = Formatter.formatShortFileSize(LocalContext.current, attachment.byteSize)
                val state = when (attachment.status) {
                    AttachmentStatus.UPLOADING -> "Uploading " + attachment.progress + "%"
                    // A failure shows the attachment's own error text when it has one.
                    AttachmentStatus.FAILED -> attachment.error ?: "Upload failed"
                    else -> null
                }
                // listOfNotNull drops a null state, so other statuses show only the size, while an
                // upload at 40 shows "1.2 MB · Uploading 40%".
                Text(listOfNotNull(size, state).joinToString(" · "), style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
            // index is fixed when this content is built, so onRemove gets the position the
            // attachment had then.
            IconButton(onClick = { onRemove(index) }) { Icon(Icons.Filled.Close, "Remove attachment") }
        }
    }
}
