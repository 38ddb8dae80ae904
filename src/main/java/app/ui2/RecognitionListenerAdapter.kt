/*
 * Forwards each RecognitionListener callback of a delegate recognizer to the matching
 * RecognitionService.Callback method, one to one.
 */
package app.ui2

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognitionService

/** Relays a delegate recognizer's callbacks to the caller of AssistantRecognitionService. */
class RecognitionListenerAdapter(private val callback: RecognitionService.Callback) : RecognitionListener {
    /**
     * A null Bundle becomes an empty one here and in both results callbacks, so those callback
     * methods always receive a Bundle.
     */
    override fun onReadyForSpeech(params: Bundle?) = callback.readyForSpeech(params ?: Bundle())
    override fun onBeginningOfSpeech() = callback.beginningOfSpeech()
    override fun onRmsChanged(rmsdB: Float) = callback.rmsChanged(rmsdB)
    /**
     * The audio buffer is passed on as is, null included.
     */
    override fun onBufferReceived(buffer: ByteArray?) = callback.bufferReceived(buffer)
    override fun onEndOfSpeech() = callback.endOfSpeech()
    /**
     * The error code passes through exactly as the delegate reported it.
     */
    override fun onError(error: Int) = callback.error(error)
    override fun onResults(results: Bundle?) = callback.results(results ?: Bundle())
    override fun onPartialResults(partialResults: Bundle?) = callback.partialResults(partialResults ?: Bundle())
    // RecognitionService.Callback has no event call: other events are dropped.
    override fun onEvent(eventType: Int, params: Bundle?) = Unit
}
