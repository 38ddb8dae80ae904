/*
 * Hosts a composition whose content lives in observable state. setContent works whether it is
 * called before or after the view is attached.
 */
package app.platform

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/** The view that hosts the app's composition, as ComposeView does: setContent sets what it shows. */
class ComposeHostView(context: Context) : AbstractComposeView(context, null, 0) {
    /**
     * Because the content is Compose state, replacing it recomposes Content() in place.
     */
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /**
     * The flag is raised first so a later attach builds the composition. While the view is already
     * attached, the composition is created at once instead.
     */
    fun setContent(block: @Composable () -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        content.value = block
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
