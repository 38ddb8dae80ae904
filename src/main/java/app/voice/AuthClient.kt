/*
 * Wraps JSON calls to the chat backend and the native sign-in exchange. sendRequest joins the
 * configured backend URL with a path and adds the API key when one was given, the installation id,
 * a version header and the auth header. It runs the call on the IO dispatcher and returns the
 * parsed object or throws IOException. send and completeSignIn both go through sendRequest.
 * completeSignIn then stores the returned token, id and name before dropping the login verifier.
 */
package app.voice

import android.content.Context
import app.api.ApiConfig
import app.model.Payload
import app.net.addAuthHeader
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import http.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.json.JSONTokener

class AuthClient @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val accountId: String? = null,
    @JvmField val accessToken: String? = null,
) {
    /**
     * Every call made by this instance shares this client, which has a 20 s connect timeout and a
     * 30 s read timeout.
     */
    @JvmField val httpClient = HttpClient(OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build())

    suspend fun sendRequest(
        path: String,
        method: String = "GET",
        body: JSONObject? = null,
    ): JSONObject =
        withContext(Dispatchers.IO) {
            val endpoint = "${ApiConfig.backendUrl("https://chat.api.example/").trimEnd('/')}$path"
            // The body is null when none is given, and OkHttp rejects a body on GET and requires
            // one on POST, so callers must pair method and body to match.
            val request = Request.Builder()
                .url(endpoint)
                .apply { if (accessToken != null) header("X-API-Key", accessToken) }
                .header("X-iAgent-Client", SecureStore.getInstallationId(context))
                .header("X-iAgent-Version", "1.1.39")
                .method(
                    method = method,
                    body = body?.toString()?.toRequestBody("application/json".toMediaType()),
                )
                .apply { addAuthHeader(context) }
                .build()
            // `use` closes the response. The body is parsed before the status check, so a non-JSON
            // error body surfaces as "Service response was invalid." rather than the HTTP code.
            httpClient.real.newCall(request).execute().use { response ->
                val value = runCatching { JSONTokener(response.body?.string().orEmpty()).nextValue() }
                    .getOrElse { throw IOException("Service response was invalid.", it) }
                if (!response.isSuccessful) {
                    // The message comes from a non-blank "error" field when the body is an object;
                    // otherwise it reads e.g. "Request failed with HTTP 404.".
                    val message = (value as? JSONObject)?.optString("error")
                        ?.takeIf { it.isNotBlank() }
                        ?: "Request failed with HTTP ${response.code}."
                    throw IOException(message)
                }
                // A successful body whose top value is an array or a string throws
                // ClassCastException here, not IOException.
                value as JSONObject
            }
        }

    /** One JSON call for the bound (or else the stored) account; see AccountRequest. */
    @Suppress("UNCHECKED_CAST")
    suspend fun request(path: String, method: String = "GET", body: JSONObject? = null): JSONObject =
        withContext(Dispatchers.IO, AccountRequest(this, path, method, body, null) as suspend CoroutineScope.() -> JSONObject)

    /** The bound account id, or else the stored one. */
    suspend fun getAccountId(refresh: Any?): String? =
        withContext(Dispatchers.IO) { accountId ?: SecureStore.getAccountId(context) }

    /**
     * Returns false when no verifier is stored or the server answers pending, and true once the
     * account is saved. A missing field makes the JSON getters throw.
     */
    suspend fun completeSignIn(): Boolean {
        val verifier = SecureStore.getLoginVerifier(context) ?: return false
        val response = sendRequest(
            "/auth/native/exchange",
            "POST",
            JSONObject(mapOf("verifier" to verifier)),
        )
        if (response.getBoolean("pending")) return false
        val user = response.getJSONObject("user")
        val token = response.getString("token")
        val id = user.getString("id")
        val name = user.getString("name")
        // Only persist account ids of the expected fixed format.
        require(Pattern.compile("account-[a-f0-9]{32}").matcher(id).matches())
        // Only the token is encrypted; the id and name are stored as plain text.
        val sealedToken = SecureStore.encrypt(token)
        // `commit` writes synchronously and reports success. If it fails, `check` throws
        // IllegalStateException and the verifier is kept for another attempt.
        val saved = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit()
            .putString("account-token", sealedToken)
            .putString("account-id", id)
            .putString("account-name", name)
            .commit()
        check(saved) { "Unable to save sign-in securely." }
        // The verifier is removed only after the account was saved, and `apply` writes it
        // asynchronously.
        context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit()
            .remove("login-verifier")
            .apply()
        return true
    }

    suspend fun send(payload: Payload): JSONObject =
        withContext(Dispatchers.IO) {
            sendRequest(payload.path, payload.method, payload.body)
        }
}
