/*
 * Gathers static helpers for the agent screens: Compose pieces (empty-chat message, status card,
 * welcome screen with starter prompts, a drawing canvas), per-account SharedPreferences lookup,
 * pointer-gesture loops, channel construction, WorkManager spec checks, Parcel field writers and
 * small math and collection utilities. The file-level suppressions let the code refer to library
 * internals such as BufferedChannel, ConflatedBufferedChannel, SetBuilder, Result.Failure and
 * AnnotatedString.annotations. The Parcel writers share one layout: beginVariableData writes a
 * header and reserves a size slot, the field body follows, and finishVariableData goes back and
 * fills the slot. Appearance and voice settings both choose their preferences file from the
 * account id kept in the "iagent-secure" preferences, so each account gets its own files.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.util.fastAny
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import app.ui.theme.Dimens
import app.voice.ProjectEntry as Voice
import app.voice.AgentEntry as VoiceLanguage
import app.voice.VoicePreferences
import app.voice.ModelEntry as VoiceSpeed
import app.voice.ThemeEntry as VoiceTone
import java.nio.charset.Charset
import java.util.Collections
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class AgentUiHelpers {

    abstract fun invalidate()

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setVisible(visible: Boolean)

    companion object {
        // Backs closeIcon. It stays null until the first read of closeIcon, and setting it back to
        // null makes the next read rebuild the vector.
        @JvmField
        var closeIconCache: ImageVector? = null

        @JvmField
        var secondIconCache: ImageVector? = null

        @JvmField
        var thirdIconCache: ImageVector? = null

        @JvmField
        var fourthIconCache: ImageVector? = null

        /** Icon cache, built and stored by the project's code. */
        @JvmField
        var paletteIcon: h0.e_2? = null

        @JvmStatic
        val photoCameraIcon: h0.e_2
            get() = w4.l_2.C()

        // Always throws, so a caller can end a branch with one call and build no exception of its
        // own.
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        // Values of any other type, including null, pass through unchanged. Only a Result.Failure,
        // such as the one built by createFailure, rethrows its stored exception.
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Result.Failure) throw value.exception
        }

        // Sizes 0 and 1 share the library's empty and singleton lists. Larger inputs are copied
        // into a new ArrayList before wrapping, so later changes to the argument do not appear in
        // the returned list. Java callers see this method as toUnmodifiableList.
        @JvmStatic
        @JvmName("toUnmodifiableList")
        fun <T> optimizeReadOnlyList(list: ArrayList<T>): List<T> =
            when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }

        // Follows the same pattern as the list helper. The copy into a LinkedHashMap keeps the
        // source's iteration order and cuts the result off from later changes to the argument.
        @JvmStatic
        fun <K, V> optimizeReadOnlyMap(map: Map<K, V>): Map<K, V> =
            when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }

        // The schedulers argument is not read. A spec that names a remote package and class, but
        // has no delegate name yet, is rerouted: its worker class becomes the delegating worker,
        // and the original class name moves into the input under the delegate-name key. A second
        // call sees that key and returns the spec unchanged, so applying this twice is harmless.
        @JvmStatic
        fun wrapRemoteWorkSpec(schedulers: List<Scheduler>, workSpec: WorkSpec): WorkSpec {
            val hasRemoteName = workSpec.input.hasKeyWithValueOfType(
                "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                String::class.java,
            )
            val hasPackageName = workSpec.input.hasKeyWithValueOfType(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME",
                String::class.java,
            )
            val hasClassName = workSpec.input.hasKeyWithValueOfType(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME",
                String::class.java,
            )
            // All three checks must match. If the package or class key is missing, or the delegate
            // key is already there, the spec comes back as it was.
            return if (!hasRemoteName && hasPackageName && hasClassName) {
                val input = Data.Builder()
                    .putAll(workSpec.input)
                    .putString(
                        "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                        workSpec.workerClassName,
                    )
                    .build()
                workSpec.copy(
                    workerClassName = "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
                    input = input,
                )
            } else {
                workSpec
            }
        }

        // A null bundle writes nothing at all, not even a header, so a reader finds the field
        // absent rather than empty.
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) return
            val start = beginVariableData(parcel, id)
            parcel.writeBundle(bundle)
            finishVariableData(parcel, start)
        }

        // Like writeBundle, a null value writes no header. The flags are passed straight to the
        // object's writeToParcel.
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val start = beginVariableData(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishVariableData(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) return
            val start = beginVariableData(parcel, id)
            parcel.writeString(value)
            finishVariableData(parcel, start)
        }

        // Layout: the header, then the element count, then per element either 0 for null or a size
        // int followed by the element's bytes.
        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) return
            val start = beginVariableData(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val value = values[index]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed by its byte size, patched in after writing.
                    val headerPosition = parcel.dataPosition()
                    // The value 1 only reserves the int. It is overwritten below with the
                    // element's byte size, so a reader can skip an element without parsing it.
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val dataEnd = parcel.dataPosition()
                    // Jumping back to the reserved int and then to dataEnd leaves the position
                    // after the element. For example, an element filling positions 40 to 63 writes
                    // 24 at the slot and resumes at 64.
                    parcel.setDataPosition(headerPosition)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        /** Writes a header with a placeholder size and returns the position where the data starts. */
        @JvmStatic
        fun beginVariableData(parcel: Parcel, id: Int): Int {
            // ORing in 0xffff0000 sets all 16 upper bits. That separates this form from
            // writeHeader, where the size lives in those bits; here the size goes in the following
            // int. The id must fit in the low 16 bits, or it is masked over.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            // The returned position is just after the zero placeholder. finishVariableData depends
            // on the placeholder sitting exactly 4 bytes before it.
            return parcel.dataPosition()
        }

        /** Fills in the size placeholder written by [beginVariableData]. */
        @JvmStatic
        fun finishVariableData(parcel: Parcel, start: Int) {
            // Example: a header at 100 puts the placeholder at 104 and start at 108. With data
            // ending at 140, the method writes 32 at 104 and restores the position to 140.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs the size into the upper 16 bits and the id into the lower bits. For example,
            // id 3 with size 8 gives 0x00080003. Neither value is masked, so both must fit in 16
            // bits.
            parcel.writeInt(id or (size shl 16))
        }

        @Composable
        @JvmStatic
        fun DrawingCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // A Spacer has no intrinsic size, so the drawing area comes entirely from the
            // modifier. Without a size modifier it measures zero.
            Spacer(modifier.drawBehind(onDraw))
        }

        // Chooses a channel for the capacity and overflow policy. SUSPEND always yields a
        // BufferedChannel. Any other policy yields a ConflatedBufferedChannel, with capacity 1 for
        // RENDEZVOUS and BUFFERED, or the given capacity otherwise. For example, capacity 5 with
        // DROP_LATEST gives ConflatedBufferedChannel(5, DROP_LATEST).
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = Channel.RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): Channel<E> =
            when (capacity) {
                Channel.RENDEZVOUS ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel(Channel.RENDEZVOUS)
                    } else {
                        ConflatedBufferedChannel(1, onBufferOverflow)
                    }
                Channel.CONFLATED -> {
                    // CONFLATED already means "keep only the latest", so any explicit policy other
                    // than SUSPEND is rejected rather than silently replaced.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
                }
                // UNLIMITED ignores the overflow policy, because the buffer never fills.
                Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
                Channel.BUFFERED ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
                    } else {
                        ConflatedBufferedChannel(1, onBufferOverflow)
                    }
                else ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel(capacity)
                    } else {
                        ConflatedBufferedChannel(capacity, onBufferOverflow)
                    }
            }

        @Composable
        @JvmStatic
        @JvmName("EmptyChatsMessage")
        fun EmptyConversations(query: String) {
            // A blank query, including whitespace only, counts as "no search". It shows the
            // first-use texts instead of the no-match texts.
            Column(modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding)) {
                // The heading semantics let accessibility services treat the title as a heading.
                Text(
                    text = if (query.isBlank()) "No conversations yet" else "No matching conversations",
                    modifier = Modifier.semantics { heading() },
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(Dimens.spacing))
                Text(
                    text = if (query.isBlank()) {
                        "Your saved chats will appear here after you send a message."
                    } else {
                        "Try a different title or keyword."
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        @Composable
        @JvmStatic
        @JvmName("StatusBanner")
        fun StatusCard(title: String, message: String, isError: Boolean) {
            // isError only switches the container and content colours between the error and
            // secondary roles. The text layout is the same in both cases.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = if (isError) {
                    MaterialTheme.colorScheme.errorContainer
                } else {
                    MaterialTheme.colorScheme.secondaryContainer
                },
                contentColor = if (isError) {
                    MaterialTheme.colorScheme.onErrorContainer
                } else {
                    MaterialTheme.colorScheme.onSecondaryContainer
                },
            ) {
                Column {
                    Text(title)
                    Text(message)
                }
            }
        }

        @Composable
        @JvmStatic
        @JvmName("WelcomeScreen")
        fun WelcomeContent(
            hideStarters: Boolean,
            isTemporaryChat: Boolean,
            enabled: Boolean,
            onPrompt: (String) -> Unit,
        ) {
            // The scroll modifier comes before padding, so the padding scrolls with the content.
            // Centred arrangement applies only while the content fits the screen height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.screenPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = if (isTemporaryChat) "A fresh conversation" else "How can iAgent help?",
                    modifier = Modifier.semantics { heading() },
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(Modifier.height(Dimens.spacing))
                Text(
                    text = if (isTemporaryChat) {
                        "This chat still stays on this device. The backend does not retain its conversation mapping."
                    } else {
                        "Think it through, create something, or solve a problem."
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // When starters are hidden, only the title and subtitle remain. The buttons and
                // the hint below them are skipped together.
                if (!hideStarters) {
                    Spacer(Modifier.height(Dimens.screenPadding))
                    // Each pair is a button label and the longer prompt text. onPrompt receives
                    // the prompt, not the label, and enabled greys out all three buttons at once.
                    for ((label, prompt) in listOf(
                        "Explain a concept" to "Help me understand a concept. Ask what I want to learn about.",
                        "Improve my writing" to "Help me improve a piece of writing. Ask me to share my draft.",
                        "Troubleshoot a network" to
                            "Help me troubleshoot a network issue. Ask about the symptoms and device.",
                    )) {
                        OutlinedButton(
                            onClick = { onPrompt(prompt) },
                            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacing / 2),
                            enabled = enabled,
                        ) {
                            Text(label)
                        }
                    }
                    Text(
                        text = "Choose a starting point, then edit and send.",
                        modifier = Modifier.padding(top = Dimens.spacing),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        @JvmStatic
        fun getAppearancePreferences(context: Context): SharedPreferences {
            // With no stored account id, the shared name "appearance" is used. For example, an id
            // of "42" gives the file "appearance-42".
            val accountId = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null)
            val name = accountId?.let { "appearance-$it" } ?: "appearance"
            return context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

        /** The settings that the settings dialog reads and writes live with the appearance settings. */
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences = getAppearancePreferences(context)

        // Returns at once if no pointer in the current event is pressed. Otherwise it reads events
        // on the Final pass, after other handlers have seen them, until every pointer is up.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
            if (!currentEvent.changes.fastAny { it.pressed }) return
            do {
                val event = awaitPointerEvent(PointerEventPass.Final)
            } while (event.changes.fastAny { it.pressed })
        }

        // Runs block once per gesture. Waiting for all pointers to lift after each run means the
        // next run starts on a fresh press, not on fingers still down from the last gesture.
        @JvmStatic
        suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            val currentContext = currentCoroutineContext()
            scope.awaitPointerEventScope {
                while (currentContext.isActive) {
                    try {
                        block()
                        awaitAllPointersUp()
                    } catch (e: CancellationException) {
                        // A cancellation thrown while the outer coroutine is still active ends
                        // only that gesture. Waiting for release keeps the loop going. If the
                        // outer coroutine was cancelled, the exception is rethrown to stop the
                        // loop.
                        if (currentContext.isActive) {
                            awaitAllPointersUp()
                        } else {
                            throw e
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun <E> finishSetBuilder(builder: SetBuilder<E>): Set<E> {
            return builder.build()
        }

        @JvmStatic
        fun checkContentUriTriggerWorkerLimits(
            workDatabase: WorkDatabase,
            configuration: Configuration,
            continuation: WorkContinuationImpl,
        ) {
            // Walks the continuation and its parents with an explicit stack, rather than
            // recursion. It counts the work requests whose constraints list any content URI
            // triggers.
            val continuations = mutableListOf(continuation)
            var newCount = 0
            while (continuations.isNotEmpty()) {
                val current = continuations.removeLast()
                newCount += current.work.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
                current.parents?.let { continuations.addAll(it) }
            }
            // With no such requests in the chain, the database is not queried.
            if (newCount == 0) return
            val alreadyEnqueuedCount = workDatabase.workSpecDao().countNonFinishedContentUriTriggerWorkers()
            val limit = configuration.contentUriTriggerWorkersLimit
            // The check is strict greater-than. For example, with a limit of 8 and 6 already
            // enqueued, 2 new requests pass (8), but 3 throw (9).
            if (alreadyEnqueuedCount + newCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " +
                        limit + ";\nalready enqueued count: " + alreadyEnqueuedCount +
                        ";\ncurrent enqueue operation count: " + newCount +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                )
            }
        }

        @Composable
        @JvmStatic
        fun <T> collectWithLifecycle(flow: StateFlow<T>): State<T> {
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // Starts from the flow's current value, so the first frame has data before collection
            // begins. Changing the flow or lifecycle restarts the producer.
            return produceState(flow.value, flow, lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext) {
                // Collects only while the owner is at least STARTED. Collection is cancelled below
                // that state and restarted on the return to STARTED, and a StateFlow then sends
                // its latest value again.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { this@produceState.value = it }
                }
            }
        }

        @JvmStatic
        fun createRequestBody(text: String, contentType: MediaType?): RequestBody {
            var charset: Charset = Charsets.UTF_8
            var finalContentType = contentType
            // A null content type sends UTF-8 bytes with no media type. A type that names a
            // charset is encoded with that charset.
            if (contentType != null) {
                val resolvedCharset = contentType.charset(null)
                if (resolvedCharset == null) {
                    // A type without a charset is encoded as UTF-8 and labelled to match. For
                    // example, "text/plain" becomes "text/plain; charset=utf-8". If the new string
                    // does not parse, the media type becomes null.
                    finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = text.toByteArray(charset)
            return bytes.toRequestBody(finalContentType, 0, bytes.size)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

        // Returns the same failure typed as Any, so it can sit where a plain value is expected.
        // throwOnFailure then finds it by type.
        @JvmStatic
        fun failureOf(exception: Throwable): Any = createFailure(exception)

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun isSameCode(first: Int, second: Int): Boolean = first == second

        /** Approximate cube root: bit-level initial guess refined by two Newton steps. */
        @JvmStatic
        fun fastCbrt(x: Float): Float {
            // Builds a rough first guess straight from the float's bit pattern. The two lines
            // below refine it.
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step is Newton's method for y³ = x: y − (y − x/y²)/3. For x = 8 and a guess of
            // 2.1, one step gives about 2.0047.
            val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        val closeIcon: ImageVector
            get() {
                // Later reads return the same cached instance instead of rebuilding the path.
                closeIconCache?.let { return it }
                // Two crossing diagonals meet at (12, 12), drawn as a single closed outline.
                val icon = materialIcon(name = "Filled.Close") {
                    materialPath {
                        moveTo(19.0f, 6.41f)
                        lineTo(17.59f, 5.0f)
                        lineTo(12.0f, 10.59f)
                        lineTo(6.41f, 5.0f)
                        lineTo(5.0f, 6.41f)
                        lineTo(10.59f, 12.0f)
                        lineTo(5.0f, 17.59f)
                        lineTo(6.41f, 19.0f)
                        lineTo(12.0f, 13.41f)
                        lineTo(17.59f, 19.0f)
                        lineTo(19.0f, 17.59f)
                        lineTo(13.41f, 12.0f)
                        close()
                    }
                }
                closeIconCache = icon
                return icon
            }

        @JvmStatic
        fun hasLinkAnnotations(text: AnnotatedString): Boolean {
            val length = text.text.length
            // A string with no annotations gives false without looping.
            val annotations = text.annotations ?: return false
            for (index in annotations.indices) {
                val range = annotations[index]
                // Only link ranges that overlap the text's span count. Any other annotation type
                // is ignored.
                if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                    return true
                }
            }
            return false
        }

        /** True for the Unicode punctuation categories. */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isFeatureEnabled(): Boolean = FeatureFlags.enabled

        // The fraction is not clamped, so it extrapolates. Fraction 1.5 from 0 to 10 gives 15.
        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
            fraction * stop + (1 - fraction) * start

        // The fraction comes first here, unlike lerpFloat. The rounding uses Math.round, so halves
        // round up: fraction 0.25 from 10 to 20 gives 10 + round(2.5) = 13.
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        @JvmStatic
        fun loadVoicePreferences(context: Context): VoicePreferences {
            // Uses the same per-account naming as the appearance settings, with a
            // "voice-preferences" prefix.
            val accountId = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null)
            val name = accountId?.let { "voice-preferences-$it" } ?: "voice-preferences"
            val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            // A missing key becomes an empty name, which valueOf rejects. That case and any stored
            // name no longer in the enum both fall back to the default, so this never throws for
            // bad stored data.
            val voice = runCatching { Voice.valueOf(preferences.getString("voice", null) ?: "") }
                .getOrDefault(Voice.AVA)
            val language = runCatching { VoiceLanguage.valueOf(preferences.getString("language", null) ?: "") }
                .getOrDefault(VoiceLanguage.AUTO)
            val tone = runCatching { VoiceTone.valueOf(preferences.getString("tone", null) ?: "") }
                .getOrDefault(VoiceTone.BALANCED)
            val speed = runCatching { VoiceSpeed.valueOf(preferences.getString("speed", null) ?: "") }
                .getOrDefault(VoiceSpeed.NORMAL)
            return VoicePreferences(voice, language, tone, speed)
        }
    }
}
