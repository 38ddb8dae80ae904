@file:JvmName("ChatScreenKt")

package app.screen

import androidx.compose.runtime.MutableState
import app.archive.ArchiveIconCache
import app.voice.AuthClient
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a workspace operation (create or join a workspace, send a draft) once at a time, then
 * refreshes the workspace state: app.archive.ArchiveIconCache.launchWithAuth.
 */
fun runSession(
    scope: CoroutineScope,
    lockState: MutableState<*>,
    api: AuthClient,
    accountState: MutableState<*>,
    workspaceState: MutableState<*>,
    busyState: MutableState<*>,
    errorState: MutableState<*>,
    job: suspend () -> Unit,
) = ArchiveIconCache.launchWithAuth(scope, lockState, api, accountState, workspaceState, busyState, errorState, job)
