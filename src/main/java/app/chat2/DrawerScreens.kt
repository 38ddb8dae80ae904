package app.chat2

import android.Manifest
import android.content.Context
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.activity.AgentUiHelpers
import app.chat4.ActionHandler
import app.chat4.AppearanceSettingsLambda
import app.chat4.AssistantState
import app.chat4.AutomationsScreen
import app.chat4.ChatUiState
import app.chat4.ChatViewModel
import app.chat4.LoadMembersJob
import app.chat4.SessionStarter
import app.chat4.VoiceActionHandler
import app.chat4.VoiceScreenContent
import app.chat4.startVoiceModeJob
import app.ui.CallbackLambda
import app.voice.AuthClient
import org.json.JSONObject
import theme.ThemeMode

/**
 * The screens the drawer's settings rows open (their rows set the flags): each is drawn over the
 * chat while its flag is true, and closing it (its own close button, a tap outside or Back) clears
 * the flag.
 */
internal object DrawerScreens {
    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))

    /** Automations (AutomationsScreen variant 1, its own sheet-like Surface), centred over a scrim. */
    @Composable
    fun Automations(open: I.c0_2<Any?>, context: Context, viewModel: ChatViewModel, uiState: MutableState<ChatUiState>, scope: kotlinx.coroutines.CoroutineScope) {
        if (open.value != true) return
        val close = remember(open) { U3.a_2 { open.setValue(false); kotlin.Unit } }
        val client = remember(scope) { j4.c_2.of(scope) }
        val session = remember { AuthClient(context, null, null) }
        // Loading, error, expand flag, workspaces, selected id, name draft, runs, members, team name,
        // invite role and e-mail, token, push available and on, new-result notices and the report text.
        val loading = remember { state(false) }; val error = remember { state<String?>(null) }
        val expanded = remember { state(false) }; val workspaces = remember { state<List<JSONObject>>(emptyList()) }
        val workspaceId = remember { state("") }; val nameDraft = remember { state("") }
        val runs = remember { state<List<JSONObject>>(emptyList()) }; val members = remember { state<List<JSONObject>>(emptyList()) }
        val teamName = remember { state("") }; val inviteRole = remember { state("viewer") }
        val inviteEmail = remember { state("") }; val token = remember { state("") }
        val accountId = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null)
        val pushAvailable = remember { state(false) }
        val pushOn = remember { state(accountId != null && context.getSharedPreferences("push-$accountId", Context.MODE_PRIVATE).getBoolean("enabled", false)) }
        val notices = remember { state(accountId != null && context.getSharedPreferences("workflow-notices-$accountId", Context.MODE_PRIVATE).getBoolean("enabled", false)) }
        val report = remember { state<String?>(null) }
        val pushLauncher = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            VoiceActionHandler(loading, context, pushOn, client, error).k(granted)
        })
        val noticeLauncher = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) toggles.LauncherToggleHandler(context, null, notices, 3).k(true)
        })
        val reportLauncher = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/markdown")) { uri: Uri? ->
            CallbackLambda(6, context, report).invoke(uri)
        })
        // Signed in, the workspaces, the selected one and its runs load when the screen opens.
        LaunchedEffect(Unit) {
            if (accountId != null) ActionHandler(client, loading, session, workspaces, workspaceId, runs, error).a()
        }
        // The selected workspace's members load whenever the selection changes (the owner may remove one).
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(workspaceId.value) { LoadMembersJob(session, members, workspaceId, error as MutableState<String>).invoke(this) }
        val account = workspaces.value.firstOrNull { it.optString("id") == workspaceId.value }
        val readOnly = !uiState.value.isOnline
        Overlay(onDismiss = { open.setValue(false) }) {
            ChatUiHelpers.JavaContent(
                -1076385467,
                AutomationsScreen(
                    context, client, session, account, close, loading, error, expanded, workspaces, workspaceId, nameDraft,
                    runs, readOnly, viewModel, members, teamName, inviteRole, inviteEmail, token, pushAvailable, pushLauncher,
                    pushOn, noticeLauncher, notices, reportLauncher, report, 1,
                ),
            )
        }
    }

    /** Appearance: the theme radio list (AppearanceSettingsLambda variant 0) on a bottom card. */
    @Composable
    fun Appearance(open: I.c0_2<Any?>, themeMode: ThemeMode, onThemeModeChange: (ThemeMode) -> Any?) {
        if (open.value != true) return
        val onSelect = remember(onThemeModeChange) { U3.c_2 { mode: Any? -> onThemeModeChange(mode as ThemeMode); kotlin.Unit } }
        Overlay(onDismiss = { open.setValue(false) }, alignment = Alignment.BottomCenter) {
            Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large, tonalElevation = 1.dp) {
                Column(Modifier.padding(vertical = 16.dp)) {
                    Text("Appearance", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
                    ChatUiHelpers.JavaContent(-1396528231, AppearanceSettingsLambda(themeMode, onSelect, open, 0))
                }
            }
        }
    }

    /**
     * Voice mode. The row (or the OPEN_VOICE intent) sets the one-shot request; startVoiceModeJob
     * refuses it while a reply is generating or offline, else opens the screen (active) and starts a
     * session (SessionStarter) once the microphone is allowed. VoiceScreenContent variant 1 is its
     * own full-screen Surface; its close button clears active, its Voice settings button sets
     * voiceOptions (VoiceOptionsDialog).
     */
    @Composable
    fun Voice(
        request: I.c0_2<Any?>, active: I.c0_2<Any?>, context: Context, viewModel: ChatViewModel, uiState: I.c0_2<ChatUiState>,
        scope: e4.v_2, snackbars: F.l3, snackbarHost: androidx.compose.material3.SnackbarHostState, textToSpeech: TextToSpeech,
        keyboard: t0.M0_2?, focusManager: Z.g_2, speakingMessageId: I.c0_2<String?>, utteranceId: I.c0_2<Any?>,
    ) {
        // The session, phase, status text, level (orb scale), prompt and draft texts and the voice options.
        val session = remember { state<Any?>(null) }; val phase = remember { state<Any?>(AssistantState.STARTING) }
        val status = remember { state<Any?>("") }; val level = remember { state<Any?>(0f) }
        val prompt = remember { state<Any?>("") }; val draft = remember { state<Any?>("") }
        val preferences = remember { state<Any?>(AgentUiHelpers.loadVoicePreferences(context)) }
        val voiceOptions = remember { state<Any?>(false) }
        val start = remember {
            SessionStarter(keyboard, focusManager, context, session, prompt, draft, status, level, phase, viewModel, scope, snackbars, preferences)
        }
        val micLauncher = d.e_2(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            VoiceActionHandler(start, scope, phase, status, snackbars).k(granted)
        })
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(request.value) {
            startVoiceModeJob(
                app.dialog.DialogController(snackbarHost), context, { start.a() }, micLauncher,
                request as MutableState<Boolean>, uiState as MutableState<ChatUiState>, active as MutableState<Boolean>,
            )
        }
        if (active.value != true) return
        BackHandler { app.chat4.SpeechSessionStopper(active, session, textToSpeech, speakingMessageId, utteranceId, 1).a() }
        ChatUiHelpers.JavaContent(
            -1890211365,
            VoiceScreenContent(
                textToSpeech, active, session, speakingMessageId, utteranceId, voiceOptions, context, micLauncher, scope, uiState,
                start, snackbars, phase, status, level, 1,
            ),
        )
        app.chat4.VoiceOptionsDialog(voiceOptions, preferences, context, start, active)
    }

    /** A scrim over the chat (a tap on it or Back dismisses) with content placed at alignment. */
    @Composable
    private fun Overlay(onDismiss: () -> Unit, alignment: Alignment = Alignment.Center, content: @Composable () -> Unit) {
        BackHandler(onBack = onDismiss)
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f))
                .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss),
            contentAlignment = alignment,
        ) {
            Box(Modifier.padding(if (alignment == Alignment.Center) 16.dp else 0.dp).clickable(remember { MutableInteractionSource() }, null) {}) {
                content()
            }
        }
    }
}
