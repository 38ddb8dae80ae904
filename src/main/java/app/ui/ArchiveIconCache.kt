package app.ui

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import org.json.JSONObject

object ArchiveIconCache {
    /**
     * Reloads the workspace list, keeps the selected workspace if it is still listed (else picks
     * the first, or "" when none), and loads that workspace's workflow runs (empty without one).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun refreshWorkspaceState(
        api: AuthClient,
        workspacesState: MutableState<*>,
        workspaceIdState: MutableState<*>,
        runsState: MutableState<*>,
    ) {
        val list = api.sendRequest("/v1/account/workspace").getJSONArray("workspaces")
        val workspaces = (0 until list.length()).map { list.getJSONObject(it) }
        (workspacesState as MutableState<List<JSONObject>>).value = workspaces
        val current = workspaceIdState.value as String?
        val id = workspaces.firstOrNull { it.getString("id") == current }?.getString("id")
            ?: workspaces.firstOrNull()?.getString("id").orEmpty()
        (workspaceIdState as MutableState<String>).value = id
        val runs = if (id.isEmpty()) JSONObject() else api.sendRequest("/v1/account/workspace/$id/runs")
        val array = runs.optJSONArray("runs")
        (runsState as MutableState<List<JSONObject>>).value =
            if (array == null) emptyList() else (0 until array.length()).map { array.getJSONObject(it) }
    }

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
