package app.chat4

import I1.normalizeStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The execution group sheet's body (BottomSheetContent builds it with kind 1): each row's name and
 * status, then its detail, marked when the output was cut.
 */
class ExecutionGroupContent(private val group: ExecutionGroup, @Suppress("UNUSED_PARAMETER") kind: Int) :
    JavaComposable() {

    @Composable
    override fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in group.rows) {
                val step = row as ToolStep
                Text(step.name + " · " + normalizeStatus(step.status), style = MaterialTheme.typography.labelLarge)
                step.detail?.takeIf { it.isNotBlank() }?.let {
                    Text(if (step.detailTruncated) "$it\n[Output truncated]" else it, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
