package app.sync

import org.json.JSONArray
import org.json.JSONObject

/**
 * A message's stored activity ({rows, startedAt, finishedAt, elapsedMs}, or a bare rows array)
 * written into its sync metadata as "activity" and the timing keys: the form ThreadImporter reads
 * back. Blank or unparsable activity writes nothing.
 */
internal fun writeToolActivity(toolActivity: String?, metadata: JSONObject) {
    val text = toolActivity?.trim().orEmpty()
    if (text.isEmpty()) return
    val process = runCatching { if (text.startsWith("[")) JSONObject().put("rows", JSONArray(text)) else JSONObject(text) }.getOrNull() ?: return
    metadata.put("activity", process.optJSONArray("rows") ?: JSONArray())
    listOf("startedAt", "finishedAt", "elapsedMs").forEach { key -> if (process.has(key)) metadata.put(key, process.get(key)) }
}
