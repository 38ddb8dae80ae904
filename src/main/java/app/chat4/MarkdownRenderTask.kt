/*
 * Renders markdown off the main thread through MarkdownFormatTask and writes the resulting Spanned
 * into resultState.
 */
package app.chat4

import android.text.Spanned
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class MarkdownRenderTask internal constructor(
    private val delayFirst: Boolean,
    private val resultState: MutableState<Spanned?>,
    private val lockSource: Mutex,
    private val rendererSource: MarkdownRenderer,
    private val sourceText: String
) {
    suspend fun run() {
        // Only re-renders pause. The first render, with no result yet, starts at once, and
        // cancelling during the wait skips the render.
        if (delayFirst && resultState.value != null) {
            delay(60)
        }
        resultState.value =
            withContext(Dispatchers.Default) {
                MarkdownFormatTask(lockSource, rendererSource, sourceText).run()
            }
    }
}
