/*
 * Renders one collapsible group of tool steps. The header row toggles expansion and shows the
 * group's label, with query matches highlighted, over a status summary. An overflow menu's single
 * Details entry passes the group to onAction. When expanded, each step shows its name, a change
 * label for code steps and any non-blank detail. Expansion and menu visibility live in
 * caller-owned MutableState: this composable writes them but reads expansion through the expanded
 * argument. onInteraction runs before each user-driven change.
 */
package app.chat4

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

@Composable
internal fun AccountScreen(
    state: ExecutionGroup,
    expanded: Boolean,
    onInteraction: () -> Unit,
    expandedState: MutableState<Boolean>,
    query: MutableState<String>,
    menuExpanded: MutableState<Boolean>,
    clipboard: t0.g0_2,
    launcher: d.e_2,
    context: Context,
    onAction: (ExecutionGroup) -> Unit,
    firstDialogVisible: MutableState<Boolean>,
    secondDialogVisible: MutableState<Boolean>,
) {
    val isWarning = state.resolveStatus() == "warning"
    // Precondition: state.rows must hold only ToolStep values; the cast is unchecked, so a wrong
    // element type only fails when a row is read.
    @Suppress("UNCHECKED_CAST") val rows = state.rows as List<ToolStep>
    // Example: status "warning" with row statuses ["done", "interrupted"] gives "Completion
    // unknown"; the same status with all rows "done" gives "Completed with warnings".
    var summary = if (isWarning && rows.isNotEmpty() && rows.any {
            it.status == "unknown" || it.status == "interrupted"
        }
    ) {
        "Completion unknown"
    } else if (state.resolveStatus() == "warning") {
        "Completed with warnings"
    } else {
        // Any other status has its first character uppercased, so "failed" becomes "Failed"; an
        // empty status stays empty.
        state.resolveStatus().replaceFirstChar { it.uppercase() }
    }
    Column(modifier = Modifier.padding(horizontal = 4.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .semantics {
                    // Gives accessibility services the expansion state of this clickable header.
                    stateDescription = if (expanded) "Expanded" else "Collapsed"
                }
                .clickable(role = Role.Button) {
                    onInteraction()
                    // Toggles from the expanded argument rather than expandedState.value, so the
                    // caller must pass expandedState's current value or a tap can set it to the
                    // state it already holds.
                    expandedState.value = !expanded
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all width left after the 44dp menu button, so long
            // labels wrap instead of pushing the button out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    state.summaryLabel().highlightMatches(query.value),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            Box {
                IconButton(
                    onClick = {
                        onInteraction()
                        menuExpanded.value = true
                    },
                    modifier = Modifier.size(44.dp),
                ) {
                    // Uses the plain label without highlighting, so the spoken description does
                    // not change with the search query.
                    Icon(Icons.Default.MoreVert, contentDescription = "Actions for ${state.summaryLabel()}")
                }
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                ) {
                    // The menu is closed before onAction runs, so it does not stay open behind
                    // whatever the details action shows.
                    DropdownMenuItem(
                        text = { Text("Details") },
                        onClick = {
                            onInteraction()
                            menuExpanded.value = false
                            onAction(state)
                        },
                    )
                }
            }
        }
        if (expanded) {
            rows.forEach { row ->
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                Text(
                    row.name.highlightMatches(query.value),
                    style = MaterialTheme.typography.labelLarge,
                )
                if (row.kind == "code") {
                    // A null or unrecognized changeStatus counts as an unsubmitted draft; all
                    // three workspace statuses share the "Sandbox file" label.
                    val label = when (row.changeStatus) {
                        null -> "Unsubmitted draft"
                        "proposed" -> "In pull request"
                        "workspace" -> "Sandbox file"
                        "workspace_completed" -> "Sandbox file"
                        "workspace_failed" -> "Sandbox file"
                        else -> "Unsubmitted draft"
                    }
                    Text(label, style = MaterialTheme.typography.labelSmall)
                }
                // Null or whitespace-only details are skipped; SelectionContainer lets the user
                // select and copy the detail text.
                row.detail?.takeIf { it.isNotBlank() }?.let { detail ->
                    SelectionContainer {
                        Text(detail.highlightMatches(query.value))
                    }
                }
            }
        }
    }
}
