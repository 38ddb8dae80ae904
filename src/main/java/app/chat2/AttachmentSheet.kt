package app.chat2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat4.ChatUiState
import app.chat4.ChatViewModel
import app.chat4.ModalSheetContent
import app.chat4.PickImageHandler
import app.chat4.UriListHandler
import app.chat4.VoiceActionHandler
import app.ui.CallbackLambda

/**
 * The input bar's "Add attachment" sheet (ModalSheetContent), drawn while its flag is set (the
 * input bar's FlagSetter2 29), and the launchers its rows hand on to: Image (several contents) and
 * Documents, Markdown and Files (several documents) import each file (UriListHandler); Take photo
 * asks for the camera (VoiceActionHandler 0) and takes a picture into cameraUri (PickImageHandler 1);
 * Video refuses the picked video (CallbackLambda 3); Folders imports the picked tree
 * (PickImageHandler 0, bound to the chat the sheet was opened in). The live screen and live camera
 * rows set their own flags.
 */
internal object AttachmentSheet {
    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))

    @Composable
    fun Show(open: I.c0_2<Boolean>, context: Context, viewModel: ChatViewModel, uiState: I.c0_2<*>, snackbars: F.l3, scope: kotlinx.coroutines.CoroutineScope) {
        val jobs = remember(scope) { object : coroutines.CoroutineScope { override val coroutineContext = scope.coroutineContext } }
        val cameraUri = remember { state<Any?>(null) }; val folderChat = remember { state<Any?>(null) }
        val filesPending = remember { state(false) }; val folderPending = remember { state(false) }
        val folderError = remember { state(false) }
        val liveScreen = remember { state(false) }; val liveCamera = remember { state(false) }
        val images = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            UriListHandler(jobs, context, snackbars, viewModel, 1).invoke(uris)
        })
        val documents = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
            UriListHandler(jobs, context, snackbars, viewModel, 0).invoke(uris)
        })
        val takePicture = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken: Boolean ->
            PickImageHandler(cameraUri, jobs, context, snackbars, viewModel).invoke(taken)
        })
        val cameraPermission = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            VoiceActionHandler(context, takePicture, jobs, cameraUri, snackbars).k(granted)
        })
        val video = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            CallbackLambda(3, jobs, snackbars).invoke(uri)
        })
        val folder = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
            PickImageHandler(jobs, context, viewModel, snackbars, folderChat).invoke(uri)
        })
        if (open.value != true) return
        // A folder's files go to the chat the sheet was opened in, as long as it is still the active one.
        LaunchedEffect(Unit) { folderChat.setValue((uiState.value as ChatUiState).activeConversationId) }
        // Over a scrim that a tap or Back closes (the flag cleared), as a modal bottom sheet is.
        BackHandler { open.setValue(false) }
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).pointerInput(open) { detectTapGestures { open.setValue(false) } },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(Modifier.fillMaxWidth().pointerInput(Unit) { detectTapGestures { } }, shape = MaterialTheme.shapes.large, tonalElevation = 1.dp) {
                Column {
                    ChatUiHelpers.JavaContent(
                        -1418283372,
                        ModalSheetContent(
                            cameraUri, folderPending, open, filesPending, folderError, liveScreen, liveCamera, context,
                            images, documents, takePicture, cameraPermission, documents, video, folder,
                        ),
                        s.w_2(this),
                    )
                }
            }
        }
    }
}
