package app.chat4

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.camera.CameraUtils
import app.chat2.ChatUiHelpers
import kotlinx.coroutines.launch

/**
 * A reply's "Save as .md": FilePickerAction kind 0 opens the create-document picker on
 * "iagent-response.md", then FileSaver writes the reply's text to the picked document; its result
 * ("File saved." or the error) goes to onNotice.
 */
@Composable
fun SaveResponseAction(text: String, onNotice: (Any?) -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val content = remember { mutableStateOf(text) }
    content.value = text
    val result = remember { mutableStateOf("") }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/markdown")) { uri: Uri? ->
        if (uri != null) scope.launch { FileSaver(context, uri, content, result).run(); onNotice(result.value) }
    }
    val pick = remember(launcher) { FilePickerAction(d.e_2(launcher), 0) }
    ChatUiHelpers.ActionButton(CameraUtils.getSaveIcon(), "Save as .md") { pick.invoke() }
}
