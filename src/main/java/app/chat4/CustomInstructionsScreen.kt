/*
 * Renders the body of a customization dialog in Compose. It lets the user pick a thinking mode,
 * deep research and larger text, and, when logged in, edit custom instructions and memory, choose
 * a project, agent and workflow from each workspace, and create a new item in a writable
 * workspace. Every control reads and writes a MutableState owned by the caller, so edits stay in
 * those states until an action runs. Create hands the workspace states to createWorkspaceItem, and
 * Save hands nearly all states plus the parsed mode list to saveCustomization; both buttons are
 * off while isLoading is true or readOnly is set.
 */
package app.chat4

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scope.Repository
import app.voice.AuthClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The opt-in is required by FlowRow below. readOnly only disables the controls that check editable
 * and the Create and Save buttons; the text fields and some chips stay editable.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CustomInstructionsScreen(
    readOnly: Boolean,
    loggedIn: Boolean,
    session: Repository?,
    workspace: AuthClient?,
    isLoading: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    thinkingMode: MutableState<String>,
    thinkingModes: MutableState<JSONObject>,
    deepResearchEnabled: MutableState<Boolean>,
    largerText: MutableState<Boolean>,
    instructionsText: MutableState<String>,
    useSavedMemory: MutableState<Boolean>,
    memoryText: MutableState<String>,
    isExpanded: MutableState<Boolean>,
    resources: MutableState<List<JSONObject>>,
    projectId: MutableState<String>,
    agentId: MutableState<String>,
    workflowId: MutableState<String>,
    selectedId: MutableState<String>,
    createType: MutableState<String>,
    newName: MutableState<String>,
    newDescription: MutableState<String>,
    scheduleEnabled: MutableState<Boolean>,
    scheduleText: MutableState<String>,
    onDismiss: () -> Unit,
    prefs: SharedPreferences,
    settingsState: MutableState<*>,
    revision: MutableIntState,
) {
    // The height cap together with the inner verticalScroll keeps a long workspace list inside the
    // dialog: content taller than 760dp scrolls instead of growing the surface.
    Surface(
        modifier = Modifier.fillMaxWidth().heightIn(max = 760.dp),
        shape = MaterialTheme.shapes.large,
    ) {
        Column(
            modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Customize", style = MaterialTheme.typography.titleLarge)
            Text(
                "Choose how iAgent responds. Workspace setup is optional.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The same isLoading flag also disables Save and Create, so the bar and the disabled
            // buttons appear together.
            if (isLoading.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // A null message shows nothing; any non-null value, even an empty string, adds a line
            // in the error colour.
            statusMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Text("Thinking mode", style = MaterialTheme.typography.titleMedium)
            // Computed once per composition; the larger-text checkbox, the instruction and memory
            // fields, the workspace and type chips of the create form do not consult it.
            val editable = !readOnly
            // An empty thinking mode means the default one
            FilterChip(
                selected = thinkingMode.value.isEmpty(),
                onClick = { thinkingMode.value = "" },
                label = { Text("Default") },
                enabled = editable,
            )
            // Mode names come from the "default" array of thinkingModes; if that key is missing or
            // not an array, only the Default chip is shown. This same list is later passed to
            // saveCustomization.
            val modes = thinkingModes.value.optJSONArray("default") ?: JSONArray()
            for (index in 0 until modes.length()) {
                val mode = modes.getString(index)
                // Selection is plain string equality, so a stored mode that is not in the list
                // leaves every chip unselected, including Default, which needs an empty string.
                FilterChip(
                    selected = thinkingMode.value == mode,
                    onClick = { thinkingMode.value = mode },
                    label = { Text(mode) },
                    enabled = editable,
                )
            }
            Row {
                Checkbox(
                    checked = deepResearchEnabled.value,
                    onCheckedChange = { deepResearchEnabled.value = it },
                    enabled = editable,
                )
                Text("Deep research", modifier = Modifier.padding(top = 12.dp))
            }
            Row {
                // Not gated by editable, so text size can be changed even in read-only mode.
                Checkbox(checked = largerText.value, onCheckedChange = { largerText.value = it })
                Text("Larger text", modifier = Modifier.padding(top = 12.dp))
            }
            // When logged out the instruction, memory and workspace controls are hidden, but their
            // states are still passed to saveCustomization along with loggedIn.
            if (!loggedIn) {
                Text("Log in to sync custom instructions, memory and workspace across devices.")
            } else {
                OutlinedTextField(
                    value = instructionsText.value,
                    onValueChange = { instructionsText.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Custom instructions") },
                    minLines = 2,
                )
                Row {
                    Checkbox(checked = useSavedMemory.value, onCheckedChange = { useSavedMemory.value = it })
                    Text("Use saved memory", modifier = Modifier.padding(top = 12.dp))
                }
                OutlinedTextField(
                    value = memoryText.value,
                    onValueChange = { memoryText.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Memory") },
                    minLines = 2,
                )
                TextButton(onClick = { isExpanded.value = !isExpanded.value }) {
                    Text(if (isExpanded.value) "Hide workspace" else "Show workspace")
                }
                if (isExpanded.value) {
                    for (resource in resources.value) {
                        // getString throws JSONException when a workspace has no "name", whereas
                        // item labels below use optString and fall back to an empty label.
                        Text(resource.getString("name"), style = MaterialTheme.typography.titleMedium)
                        // The plural type names are also the JSON keys holding each list; a
                        // missing key is treated as an empty list, leaving only the None chip.
                        for (type in listOf("projects", "agents", "workflows")) {
                            val items = resource.optJSONArray(type) ?: JSONArray()
                            Text(type.replaceFirstChar { it.uppercase() })
                            // Each type has one global id, not one per workspace, so with
                            // projectId empty the None chip under Projects is selected in every
                            // workspace at once.
                            val noneSelected = when (type) {
                                "projects" -> projectId.value.isEmpty()
                                "agents" -> agentId.value.isEmpty()
                                else -> workflowId.value.isEmpty()
                            }
                            // Clearing the id here also deselects an item chosen in any other
                            // workspace, since all workspaces share the three ids.
                            FilterChip(
                                selected = noneSelected,
                                onClick = {
                                    when (type) {
                                        "projects" -> projectId.value = ""
                                        "agents" -> agentId.value = ""
                                        else -> workflowId.value = ""
                                    }
                                },
                                label = { Text("None") },
                                enabled = editable,
                            )
                            for (index in 0 until items.length()) {
                                val item = items.getJSONObject(index)
                                val id = item.getString("id")
                                // For example, with agentId "a1", the item with id "a1" in an
                                // agents list is selected, and an item "a1" under projects is not,
                                // because each type compares against its own id.
                                val selected = if (type == "projects") {
                                    projectId.value == id
                                } else {
                                    (if (type == "agents") agentId.value else workflowId.value) == id
                                }
                                // Picking an item replaces the id for its type, including one
                                // chosen in another workspace.
                                FilterChip(
                                    selected = selected,
                                    onClick = {
                                        when (type) {
                                            "projects" -> projectId.value = id
                                            "agents" -> agentId.value = id
                                            else -> workflowId.value = id
                                        }
                                    },
                                    label = { Text(item.optString("name")) },
                                    enabled = editable,
                                )
                            }
                        }
                    }
                    // The create form needs at least one workspace; with none, only the selection
                    // area (empty) is shown.
                    if (resources.value.isNotEmpty()) {
                        HorizontalDivider()
                        Text("Create in your workspace", style = MaterialTheme.typography.titleMedium)
                        Text(
                            "1. Choose a type, then name it and describe the work.",
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Only workspaces the user may write to can receive new items
                        val writable = resources.value.filter { listOf("owner", "editor").contains(it.optString("role")) }
                        for (resource in writable) {
                            // Tapping sets selectedId, which both the schedule option and
                            // canCreate look up again among all resources.
                            FilterChip(
                                selected = selectedId.value == resource.getString("id"),
                                onClick = { selectedId.value = resource.getString("id") },
                                label = { Text(resource.optString("name")) },
                            )
                        }
                        // FlowRow wraps the three type chips onto further lines when the dialog is
                        // narrow.
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (type in listOf("projects", "agents", "workflows")) {
                                FilterChip(
                                    selected = createType.value == type,
                                    onClick = { createType.value = type },
                                    label = { Text(type.replaceFirstChar { it.uppercase() }) },
                                )
                            }
                        }
                        OutlinedTextField(
                            value = newName.value,
                            onValueChange = { newName.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Name") },
                        )
                        // The label echoes the plural type, e.g. "Description (agents)" when
                        // createType is "agents".
                        OutlinedTextField(
                            value = newDescription.value,
                            onValueChange = { newDescription.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Description (${createType.value})") },
                            minLines = 2,
                        )
                        // Scheduling is offered only to owners creating a workflow
                        if (createType.value == "workflows") {
                            // Searches all workspaces, not just the writable ones; with no
                            // matching id the result is null.
                            val selected = resources.value.firstOrNull { it.getString("id") == selectedId.value }
                            // A null workspace or any role other than "owner", such as "editor",
                            // hides the schedule controls, but scheduleEnabled and scheduleText
                            // keep their values.
                            if (selected?.optString("role") == "owner") {
                                Row {
                                    Checkbox(
                                        checked = scheduleEnabled.value,
                                        onCheckedChange = { scheduleEnabled.value = it },
                                    )
                                    Text("Run on a schedule", modifier = Modifier.padding(top = 12.dp))
                                }
                                // The schedule text field appears only after the box is ticked.
                                if (scheduleEnabled.value) {
                                    OutlinedTextField(
                                        value = scheduleText.value,
                                        onValueChange = { scheduleText.value = it },
                                        modifier = Modifier.fillMaxWidth(),
                                        label = { Text("Schedule") },
                                    )
                                }
                            }
                        }
                        // Creation needs no load in progress, write access, and non-blank name and
                        // description. For example, an editor workspace with name "Docs" and
                        // description " " gives false, because the description is blank.
                        val canCreate = if (!isLoading.value && !readOnly && newName.value.isNotBlank() &&
                            newDescription.value.isNotBlank()
                        ) {
                            // If selectedId matches no workspace, selected is null and the role
                            // check fails, keeping the button disabled.
                            val selected = resources.value.firstOrNull { it.getString("id") == selectedId.value }
                            listOf("owner", "editor").contains(selected?.optString("role"))
                        } else {
                            false
                        }
                        // The click passes the state holders themselves, so createWorkspaceItem
                        // can read current values and write back isLoading, resources and
                        // statusMessage.
                        TextButton(
                            onClick = {
                                createWorkspaceItem(
                                    session, isLoading, workspace, resources, selectedId, createType, newName,
                                    newDescription, projectId, scheduleEnabled, scheduleText, statusMessage,
                                )
                            },
                            enabled = canCreate,
                        ) {
                            Text("Create ${createType.value}")
                        }
                    }
                }
            }
            // Places the Cancel and Save buttons at the trailing end of the dialog.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel only calls onDismiss and leaves every edited state as it is.
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
                // Save passes the modes list parsed in this composition together with all setting
                // states and revision.
                Button(
                    onClick = {
                        saveCustomization(
                            session, loggedIn, workspace, prefs, modes, onDismiss, isLoading, settingsState,
                            instructionsText, useSavedMemory, memoryText, largerText, revision, thinkingMode,
                            deepResearchEnabled, thinkingModes, projectId, agentId, workflowId, statusMessage,
                        )
                    },
                    enabled = !isLoading.value && !readOnly,
                ) {
                    Text("Save")
                }
            }
        }
    }
}
