@file:JvmName("ChatHelperKt")

package app.helper

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Marks busyState true, clears errorState (to "", as the account panel reads it) and runs job on scope. A failure's message (or its
 * class name) goes to errorState; busyState is false again when the job ends either way.
 */
@Suppress("UNCHECKED_CAST")
fun runCoroutine(
    scope: CoroutineScope,
    busyState: MutableState<*>,
    errorState: MutableState<*>,
    job: suspend () -> Unit,
): Job {
    (busyState as MutableState<Any?>).value = true
    (errorState as MutableState<Any?>).value = ""
    return scope.launch {
        try {
            job()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: e.javaClass.simpleName
        } finally {
            busyState.value = false
        }
    }
}
