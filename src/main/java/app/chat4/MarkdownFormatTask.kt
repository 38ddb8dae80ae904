/*
 * Turns markdown text into a Spanned while holding the shared mutex, so tasks that share it never
 * render at the same time.
 */
package app.chat4

import android.text.Spanned
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MarkdownFormatTask internal constructor(
    private val lockSource: Mutex,
    private val renderer: MarkdownRenderer,
    private val sourceText: String
) {
    suspend fun run(): Spanned {
        return lockSource.withLock {
            // Text without '#' skips the heading regex; otherwise each match becomes group 1, a
            // blank line, then group 2.
            val formatted =
                if (sourceText.contains('#')) {
                    HeadingPatterns.HEADING_PATTERN.matcher(sourceText)
                            .replaceAll("$1\n\n$2")
                } else {
                    sourceText
                }
            renderer.render(formatted)
        }
    }
}
