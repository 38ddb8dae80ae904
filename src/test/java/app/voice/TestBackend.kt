package app.voice

import android.content.Context
import app.api.ApiConfig
import app.sync.AppDatabaseProvider
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource

/** The tests' backend: the device key store's stand-in, and the backend stand-in with the base-URL setting pointed at it. */
class TestBackend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        TestKeyStore.install()
        server = BackendServer.start()
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, server.baseUrl())
    }

    override fun after() {
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY)
        server.shutdown()
        // The app keeps one database per file for the process (AppDatabaseProvider): each test starts on its own.
        AppDatabaseProvider.databases.clear()
    }

    companion object {
        /** Signs in through the app's own exchange, as the sign-in page's verifier would; returns the stored account id. */
        fun signIn(context: Context, verifier: String): String {
            context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit()
                .putString("login-verifier", SecureStore.encrypt(verifier)).commit()
            assertTrue(runBlocking { AuthClient(context).completeSignIn() })
            return SecureStore.getAccountId(context)!!
        }
    }
}
