/*
 * Turns a stored JSON row back into a ToolStep, the reverse of rowsToJson, using defaults for
 * anything absent.
 */
package I1

import app.chat4.ToolStep
import org.json.JSONObject

/** One stored row back into a step. */
fun rowFromJson(o: JSONObject): ToolStep {
    // isNull is also true for absent keys, so missing text fields become null; a missing id or
    // name becomes empty, and missing booleans become false.
    fun str(k: String) = if (o.isNull(k)) null else o.optString(k)
    fun long(k: String) = if (o.has(k) && !o.isNull(k)) o.getLong(k) else null
    fun int(k: String) = if (o.has(k) && !o.isNull(k)) o.getInt(k) else null
    return ToolStep(
        o.optString("id"), o.optString("name"), o.optString("status", "unknown"), str("detail"),
        o.optString("kind", "tool"), str("parentId"), o.optBoolean("detailTruncated"), long("startedAt"),
        long("finishedAt"), long("elapsedMs"), o.optBoolean("hidden"), int("additions"), int("deletions"),
        str("changeStatus"),
    )
}
