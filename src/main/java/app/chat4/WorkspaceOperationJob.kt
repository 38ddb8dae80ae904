/*
 * Runs a workspace operation and then refreshes the workspace state through ArchiveIconCache. It
 * clears errorState on success or sets it to the exception message. The finally always resets
 * lockState to false.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.ui.ArchiveIconCache
import app.voice.AuthClient

suspend fun WorkspaceOperationJob ( superJob : suspend () -> Unit,api : AuthClient, accountState : MutableState<*>,
                                            workspaceState : MutableState<*>, busyState : MutableState<*>,
                                            errorState : MutableState<String?>, lockState : MutableState<Boolean> ) { try {
    try {
        // The refresh runs only after superJob returns normally. If superJob throws, the refresh
        // is skipped and only the error is set.
        superJob (); ArchiveIconCache.refreshWorkspaceState ( api,accountState,workspaceState,busyState ) ;
        errorState.value = null
    } catch ( exception : Exception ) { errorState.value = exception.message ?: "Workspace operation failed." }
} finally { ArchiveIconCache.setFlag ( lockState, false ) } }
