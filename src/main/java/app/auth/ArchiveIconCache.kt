package app.auth

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import kotlinx.coroutines.CoroutineScope

object ArchiveIconCache {
    /**
     * Runs an account operation once at a time, then refreshes the workspace state:
     * app.archive.ArchiveIconCache.launchWithAuth.
     */
    @JvmStatic
    fun runAuthFlow(
        scope: CoroutineScope,
        lockState: MutableState<*>,
        api: AuthClient,
        accountState: MutableState<*>,
        workspaceState: MutableState<*>,
        busyState: MutableState<*>,
        errorState: MutableState<*>,
        job: suspend () -> Unit,
    ) = app.archive.ArchiveIconCache.launchWithAuth(scope, lockState, api, accountState, workspaceState, busyState, errorState, job)
}
