/*
 * Runs push token registration for the messaging service: the new token goes to
 * registerDeviceToken with the application context, and TokenRegistrationJob wraps that call as a
 * suspend block that takes a CoroutineScope.
 */
package app.push

import com.fenlerel.app.telemetry.IAgentMessagingService

internal suspend fun runTokenRegistration(service: IAgentMessagingService, token: String) {
    // Any exception is discarded, so a failed registration ends the job quietly.
    runCatching { 
        val context = service.applicationContext
        PushRegistration.registerDeviceToken(context, token) 
    }
}

/** runTokenRegistration as the coroutine block IAgentMessagingService launches (completion unused). */
class TokenRegistrationJob(
    private val service: IAgentMessagingService,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runTokenRegistration(service, token)
}
