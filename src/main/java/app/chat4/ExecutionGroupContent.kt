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
    U3.e_2 {
    // A class can't implement a composable function type for Java (no Function2 bridge is made):
    // the content goes through a composable lambda, handed the real composer.
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (content as (Any?, Any?) -> Any?)((p1 as I.p_2).real, p2)

    @Composable
    fun Content() {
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
