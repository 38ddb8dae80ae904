package app.voice

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import app.net.addAuthHeader
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/** Voice client that talks to the backend over a WebSocket. */
internal class VoiceSession(
    context: Context,
    private val backend: VoiceView,
    private val preferences: VoicePreferences,
) : AutoCloseable {
    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Guards start() and close() so that each of them runs only once per session.
     */
    private val active = AtomicBoolean(false)
    private val starting = AtomicBoolean(false)
    private val executor = Executors.newSingleThreadExecutor()
    private val clientId = SecureStore.getInstallationId(appContext)
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .pingInterval(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    private var webSocket: WebSocket? = null
    private var savedAudioMode = 0
    private var audioModeChanged = false
    private var audioFocusRequest: AudioFocusRequest? = null
    private var record: AudioRecord? = null
    private var track: AudioTrack? = null
    private var recordThread: Thread? = null
    private var closing = false
    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun showError(message: String) {
        mainHandler.post { backend.showError(message) }
    }

    fun start() {
        // A second start() is a no-op until close() clears the flag.
        if (!active.compareAndSet(false, true)) return
        // Reset here so that failures in this new session are reported again.
        closing = false
        // Trimming the trailing slash leaves exactly one slash before "/v1/voice".
        val baseUrl = "https://chatapi.example/".trimEnd('/')
        require(baseUrl.startsWith("https://") || baseUrl.startsWith("http://")) {
            "Invalid voice backend URL"
        }
        val endpoint = "$baseUrl/v1/voice"
        val url = endpoint.toHttpUrl().newBuilder()
            .addQueryParameter("voice", preferences.voice.wire)
            .addQueryParameter("language", preferences.language.wire)
            .addQueryParameter("tone", preferences.tone.wire)
            .addQueryParameter("speed", preferences.speed.wire)
            .build()
        val request = Request.Builder()
            .url(url)
            .header("X-iAgent-Client", clientId)
            .header("X-iAgent-Version", "1.1.39")
            .apply { addAuthHeader(appContext) }
            .build()
        webSocket = httpClient.newWebSocket(
            request,
            object : WebSocketListener() {
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    // close() tears the socket down itself, so failures seen while closing are
                    // expected and not shown.
                    if (!closing) showError(t.message ?: "Voice connection failed")
                }
            },
        )
    }

    fun interrupt() {
        if (!active.get()) return
        webSocket?.send(JSONObject(mapOf("type" to "interrupt")).toString())
        postToMain {
            // Flushing drops audio still queued from the interrupted reply. play() re-arms the
            // track for the next one, and runCatching covers a track in a state that rejects these
            // calls.
            runCatching {
                track?.pause()
                track?.flush()
                track?.play()
            }
            backend.showIdle()
        }
    }

    private fun postToMain(task: () -> Unit): Boolean = mainHandler.post { task() }

    override fun close() {
        // getAndSet makes close() idempotent, even when it races with another caller.
        if (!active.getAndSet(false)) return
        closing = true
        webSocket?.close(1000, "Voice mode closed")
        webSocket = null
        // Capture is stopped before the reader thread is interrupted and the recorder is released.
        runCatching { record?.stop() }
        recordThread?.interrupt()
        recordThread = null
        record?.release()
        record = null
        executor.shutdownNow()
        runCatching { track?.pause() }
        runCatching { track?.flush() }
        track?.release()
        track = null
        audioFocusRequest?.let(audioManager::abandonAudioFocusRequest)
        audioFocusRequest = null
        // The previous mode is restored only if this session changed it.
        if (audioModeChanged) audioManager.mode = savedAudioMode
        // Releases the client's threads and pooled connections. This client belongs to this
        // session alone.
        httpClient.dispatcher.executorService.shutdown()
        httpClient.connectionPool.evictAll()
    }
}
