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
    runCatching { withContext(Dispatchers.IO) { app.voice.RequestGitHubDeviceCodeCoroutine() } }.onSuccess {
        code.value = it
        // The user code goes to the clipboard before the browser opens, ready to paste on the
        // verification page.
        clipboard.setText(AnnotatedString(it.userCode))
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.verificationUri)))
    }.onFailure { errorMessage.value = it.message }
    // Reset whether the request succeeded or failed.
    working.value = false
}
