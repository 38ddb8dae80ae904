package app.chat4

import F.A0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** OpenAttachmentSession as the coroutine body Java builds with `new OpenAttachmentSession(drawer, null)`. */
class OpenAttachmentSession(private val drawer: A0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawer.real.OpenAttachmentSession()
}
