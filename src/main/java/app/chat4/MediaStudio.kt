package app.chat4

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.chat2.ChatUiHelpers
import app.sync.PendingAttachment
import app.voice.AuthClient
import kotlinx.coroutines.launch

/**
 * The image & audio studio, opened from the top bar menu's "Image & audio studio" item: a dialog
 * (title imageAudioStudioLabelLambda) over MediaToolsPanel, whose tools follow the capabilities
 * loaded when it opens (loadMediaCapabilities). Its image picker (FilePickerAction 1) takes an
 * image to edit (PickImage); its Transcribe button (FilePickerAction 2) sends the picked recording
 * (transcribeRecording), whose transcript goes to the message field. The confirm button
 * (AnalysisStateContent, ChatActionHandler 5) generates the image into the chat.
 */
internal object MediaStudio {
    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))

    /** The menu item that opens the studio. */
    @Composable
    fun Item(menuState: MutableState<Boolean>, open: MutableState<Boolean>) {
        DropdownMenuItem(
            text = { ChatUiHelpers.JavaContent(1546121187, IndexedContentLambda.IMAGE_AUDIO_STUDIO) },
            onClick = { menuState.value = false; open.value = true },
        )
    }

    /** The studio while its flag is set; returns the flag. */
    @Composable
    fun Dialog(viewModel: ChatViewModel, context: Context, readOnly: Boolean): MutableState<Boolean> {
        val open = remember { mutableStateOf(false) }
        if (open.value) Studio(open, viewModel, context, readOnly)
        return open
    }

    @Composable
    private fun Studio(open: MutableState<Boolean>, viewModel: ChatViewModel, context: Context, readOnly: Boolean) {
        val loading = remember { state(true) }; val error = remember { state<String?>(null) }
        val generation = remember { state(false) }; val editing = remember { state(false) }
        val transcription = remember { state(false) }
        val prompt = remember { state("") }; val image = remember { state<PendingAttachment?>(null) }
        val auth = remember(context) { AuthClient(context.applicationContext, null, null) }
        val scope = rememberCoroutineScope()
        val close = remember(open) { U3.a_2 { open.value = false; kotlin.Unit } }
        LaunchedEffect(Unit) { loadMediaCapabilities(auth, generation, editing, transcription, error, loading) }
        val images = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) scope.launch { PickImage(context, uri, error, image, null).invoke(this) }
        })
        val recordings = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) scope.launch { transcribeRecording(context, uri, auth, viewModel, { open.value = false }, loading, error) }
        })
        AlertDialog(
            onDismissRequest = { open.value = false },
            title = { Q.a_2.adapt(StaticLambdas.imageAudioStudioLabelLambda).invoke(currentComposer, 0) },
            text = { ChatUiHelpers.JavaContent(-1927461139, MediaToolsPanel(readOnly, images, recordings, loading, error, generation, transcription, prompt, editing, image)) },
            confirmButton = { ChatUiHelpers.JavaContent(1120931407, AnalysisStateContent(readOnly, viewModel, context, close, generation, loading, prompt, image)) },
            dismissButton = {
                F.m1_2.j(close, null, true, null, null, null, null, null, null, StaticLambdas.closeImageDialogButtonLambda, I.p_2.of(currentComposer), 805306368, 506)
            },
        )
    }
}
