package app.chat2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.activity.AgentUiHelpers
import app.chat4.ChatScaffoldComposable
import app.chat4.ChatScreenLambda
import app.chat4.ChatUiState
import app.chat4.ChatViewModel
import app.chat4.DrawerContent
import app.chat4.SharedIntentHandler
import theme.ThemeMode

object ChatUiHelpers {
    /** Firebase messaging's own preferences file (proxy notification state). */
    @JvmStatic
    fun getMessagingPreferences(context: android.content.Context): android.content.SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", android.content.Context.MODE_PRIVATE)

    /** Room's withTransaction: the block runs in one transaction on Room's transaction thread. */
    @JvmStatic
    suspend fun <R> runInTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)


    /**
     * The chat screen: a modal drawer (conversation history, DrawerContent) around a Scaffold with
     * the top bar (ChatScaffoldComposable), the snackbar host and the body (ChatScreenLambda: the
     * banners, the message list with the welcome prompts and the input bar). The launch intent is
     * applied once per intent by SharedIntentHandler. themeMode and onThemeModeChange reach the
     * appearance sheet through the sheet state; onOpenSettings is the activity's action.
     */
    @JvmStatic
    @Composable
    fun ChatScreen(
        viewModel: ChatViewModel,
        themeMode: ThemeMode,
        onThemeModeChange: (ThemeMode) -> Any?,
        intent: Intent?,
        onOpenSettings: () -> Any?,
    ) {
        val context = LocalContext.current
        // The state produceState builds is a MutableState; the Java pieces read it as I.c0_2.
        @Suppress("UNCHECKED_CAST")
        val uiState = I.c0_2.of(
            AgentUiHelpers.collectWithLifecycle(viewModel.uiState as kotlinx.coroutines.flow.StateFlow<ChatUiState>)
                as MutableState<ChatUiState>
        )
        val scope = rememberCoroutineScope()
        val screenScope = remember(scope) { e4.v_2.of(scope) }
        val drawerScope = remember(scope) { object : coroutines.CoroutineScope, e4.v_2 { override val coroutineContext = scope.coroutineContext } }
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val drawer = remember(drawerState) { F.A0_2(drawerState) }
        val snackbarHostState = remember { SnackbarHostState() }
        val snackbars = remember(snackbarHostState) { F.l3(snackbarHostState) }
        val clipboard = t0.g0_2.of(LocalClipboardManager.current)
        val keyboard = t0.M0_2.of(LocalSoftwareKeyboardController.current)
        val focusManager = Z.g_2.of(LocalFocusManager.current)
        fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))
        // Drawer: confirm, pin and archive (and the rows' states below); top bar: menu,
        // dialog, selection, rename, delete, export, share, copy; body: error, speech, speaking,
        // model, selected model, scroll and dismiss.
        // The drawer's Automations, Appearance and Voice rows set automations, appearance and
        // voiceOpen (the one-shot voice request, as the OPEN_VOICE intent, the input bar's Voice button
        // and the drawer's Voice mode row do); voiceActive is the open voice screen, which the Voice
        // mode row checks first. The top bar's rename state is its own.
        val automations = remember { state<Any?>(false) }; val appearance = remember { state<Any?>(false) }
        val voiceActive = remember { state<Any?>(false) }
        // The top bar's delete dialog has its own deleteOpen.
        val renameTarget = remember { state<Any?>(null) }
        val confirmState = remember { state<Any?>(null) }
        val deleteOpen = remember { state<Any?>(false) }
        val pinState = remember { state<Any?>(null) }; val archiveState = remember { state<Any?>(null) }
        val menuState = remember { state(false) }; val dialogState = remember { state<Any?>(null) }
        val selectionState = remember { state<Any?>(null) }; val exportState = remember { state<Any?>(null) }
        val shareState = remember { state<Any?>(null) }; val copyState = remember { state<Any?>(null) }
        val errorState = remember { state<String?>(null) }; val speechState = remember { state<Any?>(null) }
        val speakingState = remember { state(false) }
        val modelState = remember { state<Any?>(null) }; val selectedModelState = remember { state<Any?>(null) }
        val scrollState = remember { state(false) }; val dismissState = remember { state(false) }
        val workflowResults = remember { state(false) }; val voiceOpen = remember { state<Any?>(false) }
        val speakingMessageId = remember { state<String?>(null) }
        val pendingAttachments = remember { state<Any?>(null) }
        val sessionTitleState = remember { state<String?>(null) }
        val themeState = remember { state(themeMode) }
        themeState.setValue(themeMode)
        // The engine's init listener turns speakingState (read aloud's ready state) true once it has started.
        val textToSpeech = remember {
            val engine = V3.u_2<Any?>()
            TextToSpeech(context.applicationContext, app.chat4.TtsInitListener(android.os.Handler(android.os.Looper.getMainLooper()), engine, screenScope, speakingState, snackbars))
                .also { engine.d = it }
        }
        DisposableEffect(textToSpeech) { onDispose { textToSpeech.shutdown() } }
        // A generated file's card asks where to save it (CallbackLambda 4), then downloads it there (2).
        val attachmentLauncher = d.e_2(
            rememberLauncherForActivityResult(app.files.CreateDocumentContract("*/*")) { uri: Any? ->
                app.ui.CallbackLambda(2, viewModel, pendingAttachments).invoke(uri)
            }
        )
        val voicePermission = d.e_2(
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
                voiceOpen.setValue(granted)
            }
        )
        val sendAction = remember(viewModel) { U3.a_2 { viewModel.sendMessage(false); kotlin.Unit } }

        // Each new intent is applied once.
        LaunchedEffect(intent) {
            @Suppress("UNCHECKED_CAST")
            SharedIntentHandler(
                intent, snackbarHostState, { }, viewModel, context,
                uiState as MutableState<ChatUiState>, workflowResults as MutableState<Boolean>,
                voiceOpen as MutableState<Boolean>,
            ).invoke(this)
        }

        // The view model's error or notice shows once as a snackbar; showErrorJob then clears it.
        LaunchedEffect(uiState.value.error) {
            @Suppress("UNCHECKED_CAST")
            app.chat4.showErrorJob(uiState as MutableState<ChatUiState>, app.dialog.DialogController(snackbarHostState), viewModel)
        }

        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ModalDrawerSheet {
                    val sheet = object : layout.SheetScope, ColumnScope by this {}
                    JavaContent(
                        -1553404361,
                        DrawerContent(
                            drawer, snackbars, uiState, automations, appearance, voiceOpen, voiceActive, voiceOpen,
                            confirmState, pinState, archiveState, context, drawerScope, viewModel,
                        ),
                        sheet,
                    )
                }
            },
        ) {
            Scaffold(
                topBar = {
                    JavaContent(
                        -1911106014,
                        ChatScaffoldComposable(
                            uiState, screenScope, drawer, viewModel, menuState, context, dialogState, clipboard,
                            speakingMessageId, selectionState, renameTarget, deleteOpen, exportState, shareState, copyState,
                            snackbars, themeState,
                        ),
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
            ) { padding ->
                JavaContent(
                    1239214853,
                    ChatScreenLambda(
                        viewModel, voiceActive.value != true, attachmentLauncher, textToSpeech, screenScope, uiState,
                        context, clipboard, keyboard, focusManager, sendAction, voicePermission, speakingMessageId,
                        pendingAttachments, errorState, speechState, speakingState, snackbars, voiceOpen, modelState,
                        selectedModelState, sessionTitleState, scrollState, dismissState,
                    ),
                    s.b0_2.of(padding),
                )
            }
            @Suppress("UNCHECKED_CAST")
            DrawerScreens.Automations(automations, context, viewModel, uiState as MutableState<ChatUiState>, scope)
            DrawerScreens.Appearance(appearance, themeMode, onThemeModeChange)
            ResponseNotifications.Effects(viewModel, uiState, context)
            DrawerScreens.Voice(
                voiceOpen, voiceActive, context, viewModel, uiState, screenScope, snackbars, snackbarHostState, textToSpeech,
                keyboard, focusManager, speakingMessageId, speechState,
            )
            AccountScreens.Panels(pinState, confirmState, archiveState, context, uiState, scope)
            AttachmentSheet.Show(scrollState, context, viewModel, uiState, snackbars, scope)
        }
    }

    /**
     * The input bar: the attachments (each removable), Add attachment (its sheet), the message field, the voice button and Send
     * (Stop while a reply is generating). Send needs a connection and text or a file; the field is
     * off while input is disabled. A session title shows above with a button that dismisses it.
     */
    @JvmStatic
    @Composable
    fun ChatInputBar(
        text: String,
        attachments: List<*>,
        isGenerating: Boolean,
        onTextChange: (String) -> Any?,
        onRemoveAttachment: (Int) -> Any?,
        onAttach: () -> Any?,
        onSend: () -> Any?,
        onStop: () -> Any?,
        onVoice: () -> Any?,
        isOnline: Boolean,
        inputDisabled: Boolean,
        sessionTitle: String?,
        onDismissSession: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth().padding(8.dp).testTag("chat_input_bar")) {
            if (sessionTitle != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(sessionTitle, Modifier.weight(1f), maxLines = 1)
                    IconButton(onClick = { onDismissSession() }) { Icon(Icons.Filled.Close, "Dismiss") }
                }
            }
            attachments.forEachIndexed { index, attachment ->
                InputChip(
                    selected = false,
                    onClick = {},
                    label = { Text(attachmentName(attachment), maxLines = 1) },
                    trailingIcon = {
                        IconButton(onClick = { onRemoveAttachment(index); Unit }) { Icon(Icons.Filled.Close, "Remove attachment") }
                    },
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onAttach() }, enabled = !inputDisabled) { JavaContent(-1725345212, app.chat4.ActionLambdas.attachmentButton) }
                IconButton(onClick = { onVoice() }, enabled = !inputDisabled) { Icon(Icons.Filled.Call, "Voice") }
                // The markdown editor (MarkdownEditor through MarkdownSpans.MarkdownText): the text is its markdown.
                app.chat4.MarkdownSpans.MarkdownText(
                    text, U3.c_2 { onTextChange(it as String); G3.p_2.a },
                    U.q_2.of(Modifier.weight(1f).testTag("message_input").semantics { if (inputDisabled) disabled() }), I.p_2.of(currentComposer), 0,
                )
                if (isGenerating) {
                    IconButton(onClick = { onStop() }, modifier = Modifier.testTag("stop")) { Icon(Icons.Filled.Close, "Stop") }
                } else {
                    IconButton(
                        onClick = { onSend(); Unit },
                        enabled = isOnline && !inputDisabled && (text.isNotBlank() || attachments.isNotEmpty()),
                        modifier = Modifier.testTag("send"),
                    ) { Icon(Icons.Filled.Send, "Send") }
                }
            }
        }
    }

    /** Icons that Java content lambdas build once and keep here. */
    @JvmField var movieIcon: h0.e_2? = null
    @JvmField var folderIcon: h0.e_2? = null
    @JvmField var cachedIconThree: h0.e_2? = null
    private var attachFileIcon: h0.e_2? = null

    /** No core material icon is an attach-file icon: a plain placeholder, built once. */
    @JvmStatic
    fun getAttachFileIcon(): h0.e_2 = attachFileIcon ?: placeholderIcon("Filled.AttachFile").also { attachFileIcon = it }

    /** A plain placeholder icon: one solid rectangle. */
    @JvmStatic
    fun placeholderIcon(name: String): h0.e_2 = h0.e_2(
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData { moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); lineTo(6f, 21f); close() }, fill = SolidColor(Color.Black))
            .build()
    )

    /** The state setters and getter the Java pieces use on their Boolean states. */
    @JvmStatic fun setFlagState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setVisibleState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun getBooleanState(state: State<Boolean>): Boolean = state.value

    /** Stops text-to-speech and clears the speaking message and utterance ids. */
    @JvmStatic
    fun stopSpeech(textToSpeech: TextToSpeech, messageId: MutableState<Any?>, utteranceId: MutableState<Any?>) {
        textToSpeech.stop()
        messageId.value = null
        utteranceId.value = null
    }

    /** A selectable chip with its label; expanded adds the drop-down arrow. */
    @JvmStatic
    @Composable
    fun ChipButton(text: String, selected: Boolean, expanded: Boolean = false, onClick: () -> Any?) {
        FilterChip(
            selected = selected,
            onClick = { onClick() },
            label = { Text(text, maxLines = 1) },
            trailingIcon = if (expanded) ({ Icon(Icons.Filled.ArrowDropDown, null) }) else null,
        )
    }

    /** Asks the user to sign in; the button runs action. */
    @JvmStatic
    @Composable
    fun LoginPrompt(action: U3.a_2) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Sign in to use this feature.")
            Button(onClick = { action.a() }, modifier = Modifier.padding(top = 8.dp)) { Text("Sign in") }
        }
    }

    /** One generated file of a reply: its name, type and size, and its state while it loads. */
    @JvmStatic
    @Composable
    fun generatedFileItem(file: app.sync.GeneratedFileEntity) {
        OutlinedCard(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(file.filename, maxLines = 1)
                Text(listOfNotNull(file.mimeType, android.text.format.Formatter.formatShortFileSize(LocalContext.current, file.byteSize)).joinToString(" · "))
                file.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                if (file.error == null && file.savedUri == null && file.progress in 1..99) {
                    LinearProgressIndicator(progress = { file.progress / 100f }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    /** One message of the list (ChatPieces.MessageBubble). */
    @JvmStatic
    @Composable
    fun MessageBubble(
        message: app.sync.MessageEntity, attachments: List<*>, generatedFiles: List<*>,
        onSaveFile: (Any?) -> Any?, onError: (Any?) -> Any?, onRetry: (Any?) -> Any?, onEdit: (Any?) -> Any?,
        canAct: Boolean, canRetry: Boolean, isSelected: Boolean, onSpeak: (Any?) -> Any?, onToggleExpanded: () -> Any?,
        speaking: Boolean, onToggleSpeaking: () -> Any?, menuOpen: Boolean, onToggleMenu: () -> Any?, onNotice: (Any?) -> Any?,
    ) = app.chat2.MessageBubble(
        message, attachments, generatedFiles, onSaveFile, onError, onRetry, onEdit, canAct, canRetry, isSelected, onSpeak,
        onToggleExpanded, speaking, onToggleSpeaking, menuOpen, onToggleMenu, onNotice,
    )

    /** A small icon button of the actions row (ChatPieces.ActionButton); by default the tint is the content colour. */
    @JvmStatic
    @Composable
    fun ActionButton(icon: h0.e_2, description: String, tint: Long = Color.Unspecified.value.toLong(), onClick: () -> Any?) =
        app.chat2.ActionButton(icon, description, tint, onClick)

    /** A generated file of a reply (ChatPieces.FileCard). */
    @JvmStatic
    @Composable
    fun FileCard(file: app.sync.GeneratedFileEntity, modifier: Modifier) = app.chat2.FileCard(file, modifier)

    /** An attachment of a message (ChatPieces.AttachmentPreview). */
    @JvmStatic
    @Composable
    fun AttachmentPreview(attachment: app.sync.AttachmentEntity) = app.chat2.AttachmentPreview(attachment)

    /**
     * ChatPieces.ImagePlaceholder in the restart form ScrollStateHandler calls, (changed, composer):
     * the compiled composable, reached by reflection since Kotlin only calls composables from composables.
     */
    @JvmStatic
    fun ImagePlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) {
        Class.forName("app.chat2.ChatPieces")
            .getMethod("ImagePlaceholder", androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType)
            .invoke(null, composer, changed)
    }

    /** The zoomable viewer's image: the picture at its uri, fitted into modifier. */
    @JvmStatic
    @Composable
    fun imagePreview(image: app.model.PreviewImage, modifier: Modifier) {
        AsyncImage(model = image.uri, contentDescription = image.name, modifier = modifier, contentScale = ContentScale.Fit)
    }

    /** BorderStroke(width dp, color). */
    @JvmStatic
    fun border(width: Int, color: Long): border.BorderStroke = border.BorderStroke(BorderStroke(width.dp, Color(color.toULong())))

    /** Closes closeable; a failure of close is added to cause when one is in flight (k0.c_2.Y). */
    @JvmStatic
    fun closeQuietly(closeable: java.io.Closeable?, cause: Throwable?) = k0.c_2.Y(closeable, cause)

    private fun attachmentName(attachment: Any?): String =
        (attachment as? Uri)?.lastPathSegment
            ?: runCatching { attachment?.javaClass?.getField("displayName")?.get(attachment) as? String }.getOrNull()
            ?: attachment.toString()

    /** Composes one of the project's Java content lambdas (a Function2/Function3 taking I.p_2) here. */
    @Composable
    internal fun JavaContent(key: Int, block: Any, scope: Any? = null) {
        val composer = currentComposer
        val lambda = Q.f_2.b(key, block, I.p_2.of(composer)).real
        if (scope == null) lambda.invoke(composer, 1) else lambda.invoke(scope, composer, 1)
    }
}
