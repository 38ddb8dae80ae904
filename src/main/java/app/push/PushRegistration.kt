/*
 * Keeps this device registered for push with the account server, using a persistent random device
 * id, lazy setup of the default Firebase app and a per-account enabled flag in preferences named
 * push-<accountId>. setPushEnabled is the user-driven path that sets or clears that flag.
 * registerDeviceToken handles token refreshes and proceeds only when the flag is set for the
 * active account. Both paths POST the same device id with a token, and disabling DELETEs by that
 * id, so the id must stay stable across calls.
 */
package app.push

import app.voice.AuthClient
import app.voice.SecureStore
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.util.UUID

object PushRegistration {
    /**
     * The id is created on the first call and reused afterwards; apply() writes asynchronously,
     * but the new value is returned directly, so the caller already has it.
     */
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("push-device", Context.MODE_PRIVATE)
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { 
            prefs.edit().putString("device_id", it).apply() 
        }
    }

    fun isConfigured(): Boolean = 
        !"".isBlank() && 
        !"".isBlank() && 
        !"".isBlank() && 
        !"".isBlank()

    @JvmStatic
    fun initializeFirebase(context: Context): Boolean {
        if (!isConfigured()) return false
        // Any exception from Firebase setup becomes false; if a default app already exists, the
        // block does nothing and the result is true.
        return runCatching {
            // Only create the default app when none is registered yet
            if (FirebaseApp.getApps(context).none { it.name == "[DEFAULT]" }) {
                FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder()
                        .setApplicationId("")
                        .setApiKey("")
                        .setProjectId("")
                        .setGcmSenderId("")
                        .build()
                )
            }
        }.isSuccess
    }

    suspend fun registerDeviceToken(context: Context, token: String) {
        val accountId = SecureStore.getAccountId(context) ?: return
        val active = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null)
        // Returns without a request unless an active account is stored, that account's push flag
        // was set by setPushEnabled, and isConfigured passes.
        if (active == null || !context.getSharedPreferences("push-$active", Context.MODE_PRIVATE).getBoolean("enabled", false) || !isConfigured()) return
        val client = AuthClient(context, accountId, SecureStore.getAccountToken(context))
        client.sendRequest(
            "/v1/account/push",
            "POST",
            JSONObject().put("device_id", getDeviceId(context)).put("token", token)
        )
        val activeAfterRegistration = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null)
        if (activeAfterRegistration != accountId) return
    }

    suspend fun setPushEnabled(context: Context, enabled: Boolean) {
        val accountId = SecureStore.getAccountId(context) ?: error("Log in to configure push notifications.")
        val client = AuthClient(context, accountId, SecureStore.getAccountToken(context))
        if (!enabled) {
            // The local flag is cleared before the network call, so token refreshes stop
            // registering even if the DELETE does not complete.
            context.getSharedPreferences("push-$accountId", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply()
            if (initializeFirebase(context)) FirebaseMessaging.getInstance().isAutoInitEnabled = false
            client.sendRequest("/v1/account/push/${getDeviceId(context)}", "DELETE")
            return
        }
        require(initializeFirebase(context)) { "Firebase push is not configured for this build." }
        
        val serverStatus = client.sendRequest("/v1/account/push")
        // optBoolean gives false when the key is absent, so a response without it counts as
        // unavailable and require throws IllegalArgumentException.
        require(serverStatus.optBoolean("available")) { "Server push is not configured. Use periodic workflow updates instead." }
        
        val messaging = FirebaseMessaging.getInstance()
        messaging.isAutoInitEnabled = true
        
        val token = messaging.token.await()

        val activeAfterToken = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null)
        // Awaiting the token suspends, so the signed-in account may change in the meantime;
        // re-reading it keeps this token from being registered under the previous account.
        check(activeAfterToken == accountId) { "Account changed. Push registration cancelled." }

        client.sendRequest(
            "/v1/account/push",
            "POST",
            JSONObject().put("device_id", getDeviceId(context)).put("token", token)
        )
        // The flag is stored only after the POST call returns, so registerDeviceToken acts only on
        // accounts that finished this flow.
        context.getSharedPreferences("push-$accountId", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply()
    }
}
