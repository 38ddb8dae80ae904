/*
 * Runs a voice conversation over a WebSocket to the backend's /v1/voice endpoint. start opens the
 * socket with the chosen voice, language, tone and speed as query parameters. Text frames go
 * through onEvent, binary frames are handed to task objects, and view work reaches the main thread
 * through postTask. The audio record, track, focus and mode live in fields that close releases.
 * active makes start and close each take effect once per session, and close shuts down the
 * executor and dispatcher that a later start rebuilds.
 */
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
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import org.json.JSONObject

/** Voice client that talks to the backend over a WebSocket. */
internal class VoiceSession(
    context: Context,
    @JvmField val backend: VoiceView,
    private val preferences: VoicePreferences,
) : AutoCloseable {
    @JvmField val appContext: Context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by start and cleared by close; compareAndSet and getAndSet make repeated calls no-ops.
     */
    @JvmField val active = AtomicBoolean(false)
    @JvmField val starting = AtomicBoolean(false)
    /**
     * A single thread runs submitted jobs one at a time in submission order.
     */
    @JvmField var executor = Executors.newSingleThreadExecutor()
    private val clientId = SecureStore.getInstallationId(appContext)
    /**
     * A read timeout of 0 disables it for the long-lived socket, while pings every 20 s keep the
     * connection alive and detect a dead one.
     */
    private var httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .pingInterval(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    @JvmField var webSocket: B4.g_2? = null
    /**
     * Restored in close only when audioModeChanged is true.
     */
    @JvmField var savedAudioMode = 0
    @JvmField var audioModeChanged = false
    @JvmField var audioFocusRequest: AudioFocusRequest? = null
    @JvmField var audioRecord: AudioRecord? = null
    @JvmField var audioTrack: AudioTrack? = null
    @JvmField var recordThread: Thread? = null
    /**
     * While true, socket failures and closes are not reported to the view.
     */
    @JvmField var closing = false
    @JvmField val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun postMessage(message: String) {
        mainHandler.post { backend.showError(message) }
    }

    fun start() {
        // A second start while a session is active returns here.
        if (!active.compareAndSet(false, true)) return
        // Reset here so that this new session brings up its audio and reports failures again.
        closing = false
        starting.set(false)
        // close() shut the executor and the client's dispatcher down, so a restart takes new ones.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
            // The new client gets a fresh Dispatcher but keeps the old one's connection pool and
            // settings.
            httpClient = httpClient.newBuilder().dispatcher(okhttp3.Dispatcher()).build()
        }
        val baseUrl = app.api.ApiConfig.backendUrl("https://chatapi.example/").trimEnd('/')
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
        // The socket connects asynchronously, and listener callbacks run on OkHttp threads, which
        // is why view work is posted.
        webSocket = B4.g_2(httpClient.newWebSocket(
            request,
            object : WebSocketListener() {
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (!closing) postMessage(t.message ?: "Voice connection failed")
                }

                // Text that is not a JSON object throws JSONException on the socket thread.
                override fun onMessage(webSocket: WebSocket, text: String) = onEvent(JSONObject(text))

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    postTask(VoiceCaptureTask(this@VoiceSession, 7))
                    VoiceTask(0, this@VoiceSession, VoiceTask(1, this@VoiceSession, C4.m_2(bytes.toByteArray()))).a()
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers a server-initiated close with the normal code 1000.
                    webSocket.close(1000, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    // Runs only for a close this session did not start.
                    if (!closing) postTask(VoiceCaptureTask(this@VoiceSession, 8))
                }
            },
        ) as RealWebSocket)
        postTask(VoiceCaptureTask(this, 5))
    }

    fun interrupt() {
        // Does nothing before start or after close.
        if (!active.get()) return
        webSocket?.real?.send(JSONObject(mapOf("type" to "interrupt")).toString())
        // Pausing, flushing and then playing drops buffered audio but leaves the track ready.
        // runCatching absorbs errors from a track in a bad state.
        postToMain {
            runCatching {
                audioTrack?.pause()
                audioTrack?.flush()
                audioTrack?.play()
            }
            backend.showIdle()
        }
    }

    /**
     * Returns false when the main looper is quitting.
     */
    private fun postToMain(task: () -> Unit): Boolean = mainHandler.post { task() }

    /** Runs [task] on the main thread, unless the session has closed by then. */
    fun postTask(task: U3.a_2): Boolean = mainHandler.post(PlaybackRunnable(this, task, 0))

    /** Maps one server event to the view; session.started brings up the microphone and the speaker. */
    private fun onEvent(event: JSONObject) {
        // A missing type yields "", and unknown types are ignored.
        when (event.optString("type")) {
            "session.started" -> postTask(VoiceCaptureTask(this, 0))
            "input.completed" -> postTask(VoiceEventTask(this, event, 0))
            "status" -> {
                // Main-thread posts run in order, so the Interrupted task runs before the status
                // update.
                if (event.optString("name") == "Interrupted") postTask(VoiceCaptureTask(this, 4))
                postTask(VoiceEventTask(this, event, 1))
            }
            "error" -> postTask(VoiceEventTask(this, event, 2))
            "output.delta" -> postTask(VoiceEventTask(this, event, 3))
            "output.completed" -> {
                postTask(VoiceEventTask(this, event, 4))
                // Idle once the reply's queued audio has been written out.
                executor.execute { postTask(VoiceCaptureTask(this, 6)) }
            }
            "input.delta" -> {
                // The user speaks: queued reply audio is dropped at once.
                postTask(VoiceCaptureTask(this, 3))
                postTask(VoiceEventTask(this, event, 5))
            }
        }
    }

    override fun close() {
        // Only the first close after a start proceeds.
        if (!active.getAndSet(false)) return
        // Set before the socket closes so the listener's onFailure and onClosed stay silent.
        closing = true
        webSocket?.real?.close(1000, "Voice mode closed")
        webSocket = null
        // The record is stopped before the recording thread is interrupted and before the record
        // is released.
        runCatching { audioRecord?.stop() }
        recordThread?.interrupt()
        recordThread = null
        audioRecord?.release()
        audioRecord = null
        // shutdownNow drops queued jobs and interrupts the running one.
        executor.shutdownNow()
        runCatching { audioTrack?.pause() }
        runCatching { audioTrack?.flush() }
        audioTrack?.release()
        audioTrack = null
        // Focus is abandoned with the same request object that was used to obtain it.
        audioFocusRequest?.let(audioManager::abandonAudioFocusRequest)
        audioFocusRequest = null
        if (audioModeChanged) audioManager.mode = savedAudioMode
        // Shutting down the dispatcher's executor is what makes the next start build a new client.
        // evictAll closes idle pooled connections.
        httpClient.dispatcher.executorService.shutdown()
        httpClient.connectionPool.evictAll()
    }
}
