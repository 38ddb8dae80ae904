package app.chat4

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import app.activity.ActivityHelpers
import app.chat.ChatSupport
import app.chat2.ChatUiHelpers
import app.sync.MessageEntity
import app.ui.CallbackLambda

/**
 * The timeline's groups: each run of visible rows of one type is a group (code changes are Files,
 * tool rows Tools, intent, thinking and progress rows Progress), named by its first row.
 */
fun groupExecutionRows(rows: List<ToolStep>): List<ExecutionGroup> {
    val groups = ArrayList<ExecutionGroup>()
    for (row in rows.filter { !it.hidden }) {
        val type = when (row.kind) {
            "code" -> "Files"
            "tool" -> "Tools"
            else -> "Progress"
        }
        val last = groups.lastOrNull()
        if (last != null && last.type == type) {
            @Suppress("UNCHECKED_CAST") (last.rows as MutableList<ToolStep>).add(row)
        } else {
            groups.add(ExecutionGroup(I1.formatKindId(row.kind, row.id), type, arrayListOf(row)))
        }
    }
    return groups
}

/**
 * A reply's activity (its stored toolActivity) as execution groups: per group the group row
 * (AccountScreen, whose Details opens the sheet), its actions menu (FileMenuContent: view details,
 * copy, download logs, share, open changes, prepare retry) and, for Files, the changes summary;
 * then the details sheet (BottomSheetContent) of the group shown. The state is the message's own:
 * expanded rows, open menus, the group shown and the log text being saved. onRetry takes the
 * retry prompt (into the draft).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplyActivityGroups(message: MessageEntity, onRetry: (Any?) -> Any?) {
    val groups = remember(message.toolActivity) { groupExecutionRows(ChatSupport.parseTraceRows(message.toolActivity)) }
    if (groups.isEmpty()) return
    val context = LocalContext.current
    val clipboard = t0.g0_2.of(LocalClipboardManager.current)
    val shown = remember(message.id) { I.c0_2.of(mutableStateOf<ExecutionGroup?>(null)) }
    val sheetOpen = remember(message.id) { I.c0_2.of(mutableStateOf(false)) }
    val logText = remember(message.id) { I.c0_2.of(mutableStateOf<String?>(null)) }
    val query = remember(message.id) { mutableStateOf("") }
    val launcher = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri: Uri? ->
        CallbackLambda(6, context, logText).invoke(uri)
    })
    val retry = remember(onRetry) { U3.c_2 { onRetry(it); G3.p_2.a } }
    val openSheet = remember(message.id) { U3.a_2 { sheetOpen.setValue(true); G3.p_2.a } }
    Column(Modifier.fillMaxWidth()) {
        for (group in groups) key(group.id) {
            val expanded = remember { I.c0_2.of(mutableStateOf(false)) }
            val rowMenu = remember { I.c0_2.of(mutableStateOf(false)) }
            val groupMenu = remember { I.c0_2.of(mutableStateOf(false)) }
            val entry = ActivityEntry(group.summaryLabel(), group.summaryLabel(), ActivityHelpers.joinForShare(group.rows))
            Row(Modifier.fillMaxWidth().semantics { CollapsibleSemantics(entry, expanded.value).k(z0.j_2.of(this)) }) {
                Box(Modifier.weight(1f)) {
                    AccountScreen(
                        group, expanded.value, {}, expanded, query, rowMenu, clipboard, launcher, context,
                        { shown.setValue(it); sheetOpen.setValue(true) }, sheetOpen, groupMenu,
                    )
                }
                Box {
                    IconButton(onClick = { groupMenu.setValue(true) }) { ChatUiHelpers.JavaContent(-1402110453, ActivityContent(entry, 0)) }
                    DropdownMenu(expanded = groupMenu.value, onDismissRequest = { groupMenu.setValue(false) }) {
                        ChatUiHelpers.JavaContent(
                            1190334981,
                            FileMenuContent(openSheet, group, clipboard, launcher, context, expanded, retry, shown, groupMenu, logText),
                            s.w_2.of(this),
                        )
                    }
                }
            }
            if (group.type == "Files") {
                ChatUiHelpers.JavaContent(-786057560, ChangesSummaryContent(ArrayList(group.rows), group.resolveStatus() == "completed"))
            }
        }
    }
    val group = shown.value
    if (sheetOpen.value && group != null) {
        ModalBottomSheet(onDismissRequest = { sheetOpen.setValue(false) }) {
            ChatUiHelpers.JavaContent(-1930418093, BottomSheetContent(group, context, clipboard, launcher, logText, sheetOpen), s.w_2.of(this))
        }
    }
}
