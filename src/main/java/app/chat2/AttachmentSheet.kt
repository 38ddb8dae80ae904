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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.view.TextureView
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.chat4.CameraController
import app.chat4.CameraScreen
import app.chat4.ChatUiState
import app.chat4.LiveCameraSession
import app.chat4.StateUpdater
import app.chat4.IndexedContentLambda
import app.chat4.SignInScreenContent
import app.ui2.ComposeEffectHandler
import app.chat4.ChatViewModel
import app.chat4.ModalSheetContent
import app.chat4.PickImageHandler
import app.chat4.UriListHandler
import app.chat4.VoiceActionHandler
import app.ui.CallbackLambda

/**
 * The input bar's "Add attachment" sheet (ModalSheetContent), drawn while its flag is set (the
 * input bar's FlagSetter2 29), and the launchers its rows hand on to: Image (several contents),
 * Documents, Markdown and Files (several documents) import each file (UriListHandler); Take photo
 * asks for the camera (VoiceActionHandler 0) and takes a picture into cameraUri (PickImageHandler 1);
 * Video refuses the picked video (CallbackLambda 3); Folders imports the picked tree
 * (PickImageHandler 0, bound to the chat the sheet was opened in); Screenshot asks for Android's
 * consent (PermissionRequester 0), which starts ScreenCaptureService for one frame
 * (ComposeEffectHandler 1); Live screen analysis asks first (LiveScreenDialog), then for
 * notifications where needed (ComposeEffectHandler 2) and the consent, in live mode; Live camera
 * analysis opens the camera sheet (LiveCamera).
 */
internal object AttachmentSheet {
    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))

    /**
     * Live camera analysis (CameraScreen 1) while its flag is set: Start asks for the camera
     * (PermissionRequester 1, StateUpdater 3); once on, the preview runs (CameraPreviewFactory) and
     * a session sends its frames for analysis into a chat (LiveCameraSession) until Stop, Close or
     * leaving the app (CameraStopObserver, ComposeEffectHandler 3) turns the camera off.
     */
    @Composable
    private fun LiveCamera(open: I.c0_2<Boolean>, context: Context, viewModel: ChatViewModel) {
        if (open.value != true) return
        val cameraOn = remember { state(false) }; val texture = remember { state<Any?>(null) }
        val starting = remember { state(false) }; val message = remember { state("") }
        val camera = remember { state<Any?>(null) }
        val permission = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            StateUpdater(cameraOn, message, 3).k(granted)
        })
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner) {
            val stop = ComposeEffectHandler(object : androidx.lifecycle.t_2, LifecycleOwner by owner {}, cameraOn, camera, message).k(I.I_2(this)) as I.H_2
            onDispose { stop.a() }
        }
        LaunchedEffect(cameraOn.value) {
            @Suppress("UNCHECKED_CAST")
            if (cameraOn.value) LiveCameraSession(
                context, viewModel, cameraOn, cameraOn, texture as MutableState<TextureView?>, message,
                camera as MutableState<CameraController?>,
            ).invoke()
        }
        val close = remember(open) { U3.a_2 { open.setValue(false); kotlin.Unit } }
        BackHandler { open.setValue(false) }
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)), contentAlignment = Alignment.BottomCenter) {
            ChatUiHelpers.JavaContent(-1006745193, CameraScreen(cameraOn, texture, starting, message, camera, context, permission, close, 1))
        }
    }

    /**
     * The live screen row's question: choosing a screen (SignInScreenContent 0, CaptureActions 1)
     * asks for notifications where needed, then for Android's consent, in live mode.
     */
    @Composable
    private fun LiveScreenDialog(open: I.c0_2<Boolean>, context: Context, viewModel: ChatViewModel, notifications: d.e_2, consent: d.e_2, live: I.c0_2<Boolean>) {
        if (open.value != true) return
        AlertDialog(
            onDismissRequest = { open.setValue(false) },
            confirmButton = { ChatUiHelpers.JavaContent(789033695, SignInScreenContent(viewModel, context, notifications, consent, open, live)) },
            dismissButton = { TextButton(onClick = { open.setValue(false) }) { Text("Cancel") } },
            title = { ChatUiHelpers.JavaContent(-1573457338, IndexedContentLambda.START_LIVE_SCREEN) },
            text = { ChatUiHelpers.JavaContent(-1704473659, IndexedContentLambda.CHOOSE_SCREEN) },
        )
    }

    @Composable
    fun Show(open: I.c0_2<Boolean>, context: Context, viewModel: ChatViewModel, uiState: I.c0_2<*>, snackbars: F.l3, scope: kotlinx.coroutines.CoroutineScope) {
        val jobs = remember(scope) { object : coroutines.CoroutineScope { override val coroutineContext = scope.coroutineContext } }
        val cameraUri = remember { state<Any?>(null) }; val folderChat = remember { state<Any?>(null) }
        val folderPending = remember { state(false) }
        val folderError = remember { state(false) }
        val liveScreen = remember { state(false) }; val liveCamera = remember { state(false) }
        // The screen capture's consent starts ScreenCaptureService, once or live (screenLive).
        val screenLive = remember(viewModel) { LiveScreenStop.flag(viewModel) }
        val consent = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ComposeEffectHandler(context, jobs, screenLive, snackbars, 1).k(f.a_2.of(result))
        })
        val notifications = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            ComposeEffectHandler(consent, context, jobs, snackbars, 2).k(granted)
        })
        LiveScreenDialog(liveScreen, context, viewModel, notifications, consent, screenLive)
        LiveCamera(liveCamera, context, viewModel)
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
                            cameraUri, folderPending, open, screenLive, folderError, liveScreen, liveCamera, context,
                            images, documents, takePicture, cameraPermission, consent, video, folder,
                        ),
                        s.w_2(this),
                    )
                }
            }
        }
    }
}
