package app.push

import com.fenlerel.app.telemetry.IAgentMessagingService

/**
 * Any failure is dropped here, and the token is not retried.
 */
internal suspend fun runTokenRegistration(service: IAgentMessagingService, token: String) {
    runCatching { 
        val context = service.applicationContext
        PushRegistration.registerDeviceToken(context, token) 
    }
}
