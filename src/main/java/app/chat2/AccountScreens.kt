package app.chat2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat4.AccountStatusLoader
import app.chat4.AccountSyncPanel
import app.chat4.ActionLambdas
import app.chat4.CameraScreen
import app.chat4.ChatContent2
import app.chat4.ChatScreenContent
import app.chat4.ChatUiState
import app.chat4.ClearAction
import app.chat4.DialogActionContent
import app.chat4.EffectFactory
import app.chat4.GitHubStatusCheckTask
import app.chat4.GitHubStatusFetcher
import app.chat4.IconSlotContent
import app.chat4.IndexedContentLambda
import app.chat4.SignInScreenContent
import app.chat4.Slot
import app.chat4.TextButton
import app.chat4.pollGitHubSignIn
import app.voice.AuthClient
import app.voice.GitHubConnectionStatus
import app.voice.GitHubConnector
import app.voice.GitHubDeviceCode
import app.net.ChatUtilsKt
import app.ui2.AppRootContent
import app.voice.SecureStore
import org.json.JSONObject

/**
 * The drawer's Account & sync, Connectors and Usage rows (their flags pinState, confirmState and
 * archiveState, which LaunchLoadAction sets): each panel is a dialog drawn while its flag is true,
 * closed by its Close button or a tap outside. The account's busy and error states live here, with
 * the observer (EffectFactory kind 0) that finishes a browser sign-in when the app resumes. The top
 * bar menu's Customize item opens the settings dialog (ChatUtilsKt.SettingsDialog).
 */
internal object AccountScreens {
    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))
    private val signOutLabel = Q.a_2(-1004721542, DialogActionContent.SIGN_OUT_ON_THIS_DEVICE, false)
    private val cancelLabel = Q.a_2(-1330482451, DialogActionContent.CANCEL_SIGN_OUT, false)

    /** A dialog with the project's title and body and a Close button that clears open. */
    @Composable
    private fun Panel(open: I.c0_2<Any?>, title: Any, body: @Composable () -> Unit) {
        val close = remember(open) { U3.a_2 { open.setValue(false); kotlin.Unit } }
        AlertDialog(
            onDismissRequest = { open.setValue(false) },
            title = { Slot(title) },
            text = body,
            confirmButton = { Slot(IconSlotContent(close, 1)) },
        )
    }

    @Composable
    fun Panels(
        account: I.c0_2<Any?>, connectors: I.c0_2<Any?>, usage: I.c0_2<Any?>, context: Context, uiState: I.c0_2<ChatUiState>,
        scope: kotlinx.coroutines.CoroutineScope,
    ) {
        val client = remember(scope) { j4.c_2.of(scope) }
        val auth = remember(context) { AuthClient(context) }
        val loading = remember { state(false) }; val error = remember { state<String?>("") }
        // Back from the browser: a stored verifier is exchanged on resume (TtsStopObserver mode 0).
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner) {
            val lifecycleOwner = object : androidx.lifecycle.t_2 { override val lifecycle get() = owner.lifecycle }
            EffectFactory(lifecycleOwner, context, loading, auth, client, error).k(I.I_2(this)) as DisposableEffectResult
        }
        if (account.value == true) Account(account, context, client, auth, loading, error)
        if (connectors.value == true) Connectors(connectors, context, client, auth)
        if (usage.value == true) Panel(usage, IndexedContentLambda.USAGE) { Slot(ChatContent2(uiState, 13)) }
    }

    /**
     * Account & sync: AccountSyncPanel with the providers loaded (AccountStatusLoader), and its two
     * prompts: sign out on this device (ClearAction mode 1) and merge guest history (ChatScreenContent's
     * Merge and Cancel).
     */
    @Composable
    private fun Account(open: I.c0_2<Any?>, context: Context, client: j4.c_2, auth: AuthClient, loading: I.c0_2<Boolean>, error: I.c0_2<String?>) {
        val signInPending = remember { state(false) }
        val providers = remember { state<JSONObject?>(JSONObject()) }
        val signOutPrompt = remember { state<Any?>(false) }; val mergePrompt = remember { state<Any?>(false) }
        val accountId = SecureStore.getAccountId(context)
        val storageFailed = accountId != null && runCatching { SecureStore.getAccountToken(context) }.isFailure
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) { AccountStatusLoader(auth, providers, error as MutableState<String?>).invoke(this) }
        Panel(open, ActionLambdas.accountSyncLabel) {
            Slot(AccountSyncPanel(accountId, context, client, auth, storageFailed, error, signInPending, loading, providers, signOutPrompt, mergePrompt))
        }
        if (signOutPrompt.value == true) {
            AlertDialog(
                onDismissRequest = { signOutPrompt.setValue(false) },
                title = { Slot(ActionLambdas.signOutConfirm) },
                text = { Slot(ActionLambdas.deviceSignOutNotice) },
                confirmButton = { TextButton(ClearAction(signOutPrompt, context, client, loading, error), signOutLabel) },
                dismissButton = { TextButton(U3.a_2 { signOutPrompt.setValue(false); kotlin.Unit }, cancelLabel) },
            )
        }
        if (mergePrompt.value == true) {
            AlertDialog(
                onDismissRequest = { mergePrompt.setValue(false) },
                title = { Slot(ActionLambdas.mergeHistoryPrompt) },
                text = { Slot(ActionLambdas.guestCopyNotice) },
                confirmButton = { Slot(ChatScreenContent(client, context, loading, mergePrompt, error, 0)) },
                dismissButton = { Slot(ChatScreenContent(client, context, loading, mergePrompt, error, 1)) },
            )
        }
    }

    /**
     * Connectors: the GitHub section (SignInScreenContent kind 1) with its buttons (CameraScreen
     * kind 2: connect through the device flow, or disconnect); the status loads on open and a
     * device code is polled (GitHubSignInPoller) until connected. Below it the token panel
     * (AppRootContent's second variant: its message, its status from GET /v1/connectors/github, busy
     * flag and the typed token): Generate token on GitHub, Verify and save token, or disconnect.
     */
    @Composable
    private fun Connectors(open: I.c0_2<Any?>, context: Context, client: j4.c_2, auth: AuthClient) {
        val connector = remember(context) { GitHubConnector(context) }
        val clipboard = t0.g0_2.of(LocalClipboardManager.current) as clipboard.ClipboardHandle
        val busy = remember { state(true) }; val status = remember { state<GitHubConnectionStatus?>(null) }
        val error = remember { state<String?>(null) }; val deviceCode = remember { state<GitHubDeviceCode?>(null) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) { GitHubStatusCheckTask(connector, status, error as MutableState<String>, busy).run() }
        LaunchedEffect(deviceCode.value) { pollGitHubSignIn(deviceCode, status, error, connector) }
        val message = remember { state("") }; val tokenStatus = remember { state(JSONObject()) }
        val tokenBusy = remember { state(false) }; val token = remember { state("") }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) { GitHubStatusFetcher(auth, tokenStatus as MutableState<String>, message).run() }
        Panel(open, IndexedContentLambda.CONNECTORS) {
            Column {
                Slot(SignInScreenContent(busy, status, deviceCode, clipboard, context, error))
                Slot(CameraScreen(client, connector, clipboard, context, status, busy, error, deviceCode))
                Slot(AppRootContent(client, auth, context, message, tokenStatus, tokenBusy, token))
            }
        }
    }

    /** The top bar menu's Customize item (its label and settings icon): closes the menu, opens the settings. */
    @Composable
    fun SettingsItem(menuState: MutableState<Boolean>, open: MutableState<Boolean>) {
        DropdownMenuItem(
            text = { Slot(IndexedContentLambda.CUSTOMIZE) },
            leadingIcon = { Slot(IndexedContentLambda.APP_ICON) },
            onClick = { menuState.value = false; open.value = true },
        )
    }

    /** The settings dialog while open is true (read-only offline); its Cancel and Save close it. */
    @Composable
    fun Settings(open: MutableState<Boolean>, readOnly: Boolean) {
        if (!open.value) return
        val close = remember(open) { U3.a_2 { open.value = false; kotlin.Unit } }
        ChatUtilsKt.SettingsDialog(close, readOnly, I.p_2.of(currentComposer), 0)
    }
}
