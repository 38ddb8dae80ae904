/*
 * Runs a stored pending action from inside a coroutine.
 */
package app.chat4

/**
 * Calls b() directly, with no dispatcher change or exception handling.
 */
suspend fun runPendingActionJob(pendingAction:F.A0_2){pendingAction.b()}
