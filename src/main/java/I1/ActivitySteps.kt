@file:JvmName("ActivitySteps")

package I1

import app.chat4.ToolStep
import org.json.JSONObject

/** The key of an activity step: its kind and id, e.g. "progress:p1". */
fun formatKindId(kind: String?, id: String?): String = "$kind:$id"

/**
 * A step status in the form the timeline compares: lower case, with the backend's synonyms
 * mapped to pending, queued, running, streaming, retrying, completed, failed, warning, cancelled.
 * A missing status is pending; an unknown one is kept as it is (lower case).
 */
fun normalizeStatus(status: String?): String {
    val value = status?.trim()?.lowercase().orEmpty()
    return when (value) {
        "" , "waiting" -> "pending"
        "in_progress", "in-progress", "started", "active", "working" -> "running"
        "done", "complete", "success", "succeeded", "ok", "finished" -> "completed"
        "error", "errored", "failure" -> "failed"
        "canceled", "aborted" -> "cancelled"
        "retry" -> "retrying"
        else -> value
    }
}

/** A live frame-analysis step that is still running (its row waits for the next frame). */
fun isRunningAnalysisStep(step: ToolStep): Boolean =
    normalizeStatus(step.status) in setOf("running", "streaming", "retrying") &&
        listOf(step.id, step.name).any { it != null && (it.contains("analys", true) || it.contains("analyz", true)) }

/** The ARGB colour of a status: running blue, completed green, failed red, warning amber, else grey. */
fun statusArgb(status: String?): Long = when (normalizeStatus(status)) {
    "running", "streaming", "retrying" -> 0xFF2563EB
    "completed" -> 0xFF15803D
    "failed" -> 0xFFB91C1C
    "warning" -> 0xFFB45309
    else -> 0xFF6B7280
}

/** The rows of an activity trace as JSON objects, in the field names the trace readers use. */
fun rowsToJson(rows: Collection<*>): List<JSONObject> = rows.map { it as ToolStep }.map { row ->
    JSONObject()
        .put("id", row.id)
        .put("name", row.name)
        .put("status", row.status)
        .put("detail", row.detail)
        .put("kind", row.kind)
        .put("parentId", row.parentId)
        .put("detailTruncated", row.detailTruncated)
        .put("startedAt", row.startedAt as Any?)
        .put("finishedAt", row.finishedAt as Any?)
        .put("elapsedMs", row.elapsedMs as Any?)
        .put("hidden", row.hidden)
        .put("additions", row.additions as Any?)
        .put("deletions", row.deletions as Any?)
        .put("changeStatus", row.changeStatus)
}
