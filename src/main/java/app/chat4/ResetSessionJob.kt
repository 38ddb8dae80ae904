/*
 * Suspending wrapper that calls execute once on the given ActionRunner.
 */
package app.chat4

import material.ActionRunner

suspend fun resetSessionJob(session: ActionRunner) {
    session.execute()
}
