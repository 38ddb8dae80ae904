package data

import org.json.JSONObject

/** A request that ChatStore.dispatch hands to the chat client: path, method and JSON body. */
class ChatPayload(val path: String, val method: String = "POST", val body: JSONObject? = null)

/** Told each event of a dispatched run, then its end. */
interface RunListener {
    fun onEvent(event: Any)

    fun onComplete(error: Throwable?)
}
