package app.model

import org.json.JSONObject

/** One backend call: path, HTTP method and optional JSON body. */
class Payload(val path: String, val method: String = "GET", val body: JSONObject? = null)
