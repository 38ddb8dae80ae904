package app.archive

import androidx.compose.runtime.MutableState
import app.chat4.WorkspaceOperationJob
import app.voice.AuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ArchiveIconCache {
    /** Icon cache, built and stored by the project's code. */
    @JvmField
    var volumeOffIcon: h0.e_2? = null
    private var voice: h0.e_2? = null

    /** Voice mode (placeholder: no microphone icon in material-icons-core). */
    @JvmStatic
    fun voiceIcon(): h0.e_2 = voice ?: icons.Icons2.placeholder("Filled.Mic").also { voice = it }

    @JvmStatic
    fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Runs a workspace operation once at a time: lockState is set for its duration, and after
     * job the workspace state is refreshed (WorkspaceOperationJob). A call while locked does
     * nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchWithAuth(
        scope: CoroutineScope,
        lockState: MutableState<*>,
        api: AuthClient,
        accountState: MutableState<*>,
        workspaceState: MutableState<*>,
        busyState: MutableState<*>,
        errorState: MutableState<*>,
        job: suspend () -> Unit,
    ) {
        if (lockState.value == true) return
        (lockState as MutableState<Boolean>).value = true
        scope.launch {
            WorkspaceOperationJob(job, api, accountState, workspaceState, busyState,
                errorState as MutableState<String?>, lockState)
        }
    }
}
