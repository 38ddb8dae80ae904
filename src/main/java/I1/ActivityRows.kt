package I1

import app.chat4.ToolStep
import org.json.JSONObject

/** The activity rows as the JSON objects stored in a message's activity field. */
fun rowsToJson(rows: Collection<ToolStep>): List<JSONObject> = rows.map { row ->
    JSONObject()
        .put("id", row.id).put("name", row.name).put("status", row.status).put("kind", row.kind)
        .putOpt("detail", row.detail).putOpt("parentId", row.parentId).put("detailTruncated", row.detailTruncated)
        .putOpt("startedAt", row.startedAt).putOpt("finishedAt", row.finishedAt).putOpt("elapsedMs", row.elapsedMs)
        .put("hidden", row.hidden).putOpt("additions", row.additions).putOpt("deletions", row.deletions)
        .putOpt("changeStatus", row.changeStatus)
}

/** One stored row back into a step. */
fun rowFromJson(o: JSONObject): ToolStep {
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
