/*
 * Syncs the theme and readability settings between local shared preferences and a remote account
 * settings endpoint. syncSettings holds a mutex shared by all instances for the same account id,
 * so syncs for one account never overlap. Every request goes through sendRequest, which checks the
 * stored account id and token against those captured at construction, both before and after the
 * call. fetchOrThrow wraps syncSettings so that failures come back as values.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import app.activity.AgentUiHelpers
import app.voice.AuthClient
import app.voice.SecureStore
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class SettingsSync(
    private val context: Context
) {
    /**
     * Construction fails with IllegalArgumentException when no account id is stored.
     */
    private val accountId = requireNotNull(SecureStore.getAccountId(context))
    private val accountEmail = SecureStore.getAccountToken(context)
    private val api = AuthClient(context, accountId, accountEmail)::request
    private val prefs: SharedPreferences = AgentUiHelpers.getAppearancePreferences(context)
    /**
     * The map is locked because getOrPut on LinkedHashMap is not thread-safe; entries are never
     * removed here.
     */
    private val mutex = synchronized(instances) {
        instances.getOrPut(accountId) { Mutex() }
    }

    suspend fun syncSettings() {
        mutex.withLock {
            if (context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null) != accountId) {
                throw IOException("Account changed. Sync cancelled.")
            }
            // The GET runs before either branch, so a request failure or account change aborts
            // before any preference is written.
            val remote = sendRequest("/v1/account/settings", "GET", null)
            val local = prefs.getString("theme_mode", null)?.lowercase()
            val baseline = prefs.getString("theme_baseline", null)
            val revision = prefs.getInt("settings_revision", 0)
            // Push the local theme only if it changed since the last sync;
            // otherwise adopt the cloud settings.
            if (local != null && local != baseline) {
                // For example, theme_mode "DARK" with baseline "dark" lowercases to "dark", equals
                // the baseline and adopts the cloud values, while "LIGHT" pushes "light" with the
                // stored revision.
                val body = JSONObject()
                    .put("revision", revision)
                    .put("settings", JSONObject().put("theme", local))
                val result = sendRequest("/v1/account/settings", "PUT", body)
                // Setting the baseline to the pushed value makes the next sync adopt cloud values
                // unless the theme changes again.
                prefs.edit()
                    .putInt("settings_revision", result.getInt("revision"))
                    .putString("theme_baseline", local)
                    .apply()
            } else {
                // A remote "dark" is stored as theme_mode "DARK" and baseline "dark", so the next
                // sync sees no local change.
                val theme = remote.getJSONObject("settings").optString("theme", "system")
                val readability = remote.getJSONObject("settings").optString("readability", "normal")
                prefs.edit()
                    .putInt("settings_revision", remote.getInt("revision"))
                    .putString("theme_baseline", theme)
                    .putString("theme_mode", theme.uppercase())
                    .putBoolean("large_text", readability == "large")
                    .apply()
            }
        }
    }

    suspend fun sendRequest(path: String, method: String, body: JSONObject?): JSONObject {
        checkAccount()
        val result = api.invoke(path, method, body)
        checkAccount()
        return result
    }

    // Throws if the signed-in account or its token changed since this instance was created.
    private fun checkAccount() {
        val currentId = SecureStore.getAccountId(context)
        val currentEmail = SecureStore.getAccountToken(context)
        if (currentId != accountId || currentEmail != accountEmail) {
            throw IOException("Account changed. Sync cancelled; local data is kept.")
        }
    }

    /** Runs syncSettings and returns its failure instead of throwing it (null on success). */
    suspend fun fetchOrThrow(): Exception? =
        try {
            syncSettings()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }

    companion object {
        @JvmField val instances = LinkedHashMap<String, Mutex>()
        /**
         * cache refers to the same map object as instances.
         */
        @JvmField val cache = instances
    }
}
