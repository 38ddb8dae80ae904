/*
 * Turns markdown into styled text with Markwon and shows it in a platform TextView inside Compose.
 * The composable builds a themed Markwon and a renderer over it. A launched effect renders the
 * text into a nullable state and hands each render task the same mutex. On each view update,
 * StyledTextUpdater applies the resolved colours, the font size and line height in pixels, and the
 * rendered result. Colours arrive in a Long that holds a Compose Color's packed bits.
 */
package app.chat4

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon
import kotlinx.coroutines.sync.Mutex

/** Renders reply markdown through Markwon; the composable shows it in a TextView. */
class MarkdownRenderer(private val markwon: Markwon) {
    /**
     * Each call parses and renders the whole string again; nothing here caches the Spanned.
     */
    fun render(markdown: String): Spanned = markwon.toMarkdown(markdown)

    /**
     * JvmStatic lets Java callers reach the composable as a static method of MarkdownRenderer.
     */
    companion object {
        /** Markdown text; an unspecified colour (the default) takes the theme's onSurface / primary. */
        @JvmStatic
        @Composable
        fun render(
            text: String,
            modifier: Modifier = Modifier,
            textColor: Long = Color.Unspecified.value.toLong(),
            linkColor: Long = Color.Unspecified.value.toLong(),
            selectable: Boolean = false,
        ) {
            val context = LocalContext.current
            val colors = MaterialTheme.colorScheme
            val style = MaterialTheme.typography.bodyLarge
            val density = LocalDensity.current
            // Keyed on context and colour scheme, so a theme change builds a new Markwon, which
            // gives a new renderer below and restarts the render effect.
            val markwon = remember(context, colors) {
                Markwon.builder(context).usePlugin(
                    PlaybackSpeedConfig(colors.primary.toArgb(), colors.onSurface.toArgb(),
                        colors.surfaceVariant.toArgb(), colors.outlineVariant.toArgb(), context),
                ).build()
            }
            val renderer = remember(markwon) { MarkdownRenderer(markwon) }
            // One Mutex lives as long as this composable and is handed to every render task it
            // launches.
            val lock = remember { Mutex() }
            val result = remember { mutableStateOf<Spanned?>(null) }
            // A change of text or renderer cancels the running task and starts a new one; result
            // keeps whatever it last held until then.
            LaunchedEffect(text, renderer) { MarkdownRenderTask(true, result, lock, renderer, text).run() }
            // Unspecified colours fall back to onSurface and primary. Sizes go from sp to pixels,
            // so 16 sp at density 2 and font scale 1 gives 32 px.
            val updater = StyledTextUpdater(
                Color(textColor.toULong()).takeOrElse { colors.onSurface }.toArgb(),
                with(density) { style.fontSize.toPx() },
                with(density) { style.lineHeight.toPx() },
                Color(linkColor.toULong()).takeOrElse { colors.primary }.toArgb(),
                markdown.MarkdownRenderer(markwon, TextView.BufferType.SPANNABLE),
                I.c0_2.of(result),
            )
            // The factory runs once per view, so selectable and the link-click handling are set
            // only at creation; update reapplies style and text on each recomposition.
            AndroidView(
                factory = { TextView(it).apply { setTextIsSelectable(selectable); movementMethod = LinkMovementMethod.getInstance() } },
                modifier = modifier,
                update = { view -> updater.invoke(view) },
            )
        }
    }
}

/** Patterns applied to reply text before rendering. */
object HeadingPatterns {
    /** A heading line right under a text line: "$1\n\n$2" puts a blank line between them. */
    @JvmField
    val HEADING_PATTERN: java.util.regex.Pattern = java.util.regex.Pattern.compile("([^\\n])\\n(#{1,6} )")
}
