package app.load

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The GitHub connection's disconnect (kind 2): deletes the connection, then the status state takes
 * the connection status the service reports afterwards ({connected, login, available}).
 */
class ChatLoadCoroutine(
    private val client: AuthClient,
    private val statusState: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        client.sendRequest("/v1/connectors/github", "DELETE")
        (statusState as MutableState<JSONObject>).value = client.sendRequest("/v1/connectors/github")
    }
}
