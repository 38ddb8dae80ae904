/*
 * Starts a GitHub device-code sign-in. It requests a code on the IO dispatcher, stores it, copies
 * its user code to the clipboard and opens its verification URI with an ACTION_VIEW intent. A
 * non-null code is the state pollGitHubSignIn needs to start and keep polling. OpenAuthUrl wraps
 * this as a launchable suspend lambda that ignores its scope.
 */
package app.chat4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.voice.GitHubConnector
import app.voice.GitHubDeviceCode
import app.voice.RequestGitHubDeviceCodeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun openAuthUrl(connector: GitHubConnector, clipboard: ClipboardManager, context: Context, code: MutableState<GitHubDeviceCode?>, errorMessage: MutableState<String?>, working: MutableState<Boolean>) {
    runCatching { withContext(Dispatchers.IO) { connector.requestDeviceCode() } }.onSuccess {
        // The code is stored before the browser opens, so the state already holds it when the user
        // leaves the app.
        code.value = it
        clipboard.setText(AnnotatedString(it.userCode))
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.verificationUri)))
    }.onFailure { errorMessage.value = it.message }
    // Reached after either outcome of the request.
    working.value = false
}

/** openAuthUrl as the launchable job VoiceSessionAction builds (completion unused). */
class OpenAuthUrl(
    private val connector: GitHubConnector, private val clipboard: ClipboardManager, private val context: Context,
    private val code: MutableState<GitHubDeviceCode?>, private val errorMessage: MutableState<String?>,
    private val working: MutableState<Boolean>, completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = openAuthUrl(connector, clipboard, context, code, errorMessage, working)
}
