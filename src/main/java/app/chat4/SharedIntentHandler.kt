/*
 * Applies an incoming Intent to the chat screen. App actions set flags or select a chat. Share
 * intents start a new chat, fill the input with the shared text and then attach up to 10 shared
 * files. The files are handled one after another: each is copied on the IO dispatcher, checked by
 * AttachmentValidator, then either attached or reported in a snackbar. invoke must run in a
 * coroutine because copying and snackbars suspend.
 */
package app.chat4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.attachments.AttachmentValidator
import app.attachments.copySharedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

                        class SharedIntentHandler(
                            private val intent: Intent?,
                            private val messenger: SnackbarHostState,
                            private val onDone: () -> Unit,
                            private val chatController: ChatViewModel,
                            private val context: Context,
                            private val uiState: MutableState<ChatUiState>,
                            private val workflowResultsFlag: MutableState<Boolean>,
                            private val voiceFlag: MutableState<Boolean>,
                        ) {
                            /**
                             * Replaced at each share intent and drained by the loop below.
                             */
                            private var pendingUris: Iterator<Uri>? = null
                            suspend fun invoke(scope: CoroutineScope): Unit = run {
                                // A null intent ends here without calling onDone.
                                intent ?: return@run
                                // Nothing is applied while a response is generating. showSnackbar
                                // suspends until the message is dismissed, and only then does
                                // onDone run.
                                if (uiState.value.isGenerating) {
                                    messenger.showSnackbar(
                                        "Stop the current response before opening shared content."
                                    )
                                    onDone()
                                    return@run
                                }
                                // Actions not listed here change nothing and go straight to
                                // onDone.
                                when (intent.action) {
                                    "com.fenlerel.app.WORKFLOW_RESULTS" -> workflowResultsFlag.value = true
                                    "com.fenlerel.app.NEW_CHAT" -> chatController.startNewChat()
                                    "com.fenlerel.app.OPEN_VOICE",
                                    Intent.ACTION_ASSIST -> voiceFlag.value = true

                                    "com.fenlerel.app.LIVE_SCREEN_STARTED" ->
                                        intent.getStringExtra("conversation_id")?.let(
                                            chatController::selectChat
                                        )

                                    Intent.ACTION_SEND,
                                    Intent.ACTION_SEND_MULTIPLE -> {
                                        // The new chat is started before the text and files are
                                        // added, so they are added after that switch.
                                        chatController.startNewChat()
                                        intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.let {
                                            // Shared text fills the input, cut to its first
                                            // 100,000 characters.
                                            chatController.onInputChanged(it.take(100_000))
                                        }
                                        // URIs come from EXTRA_STREAM first, as a list for
                                        // SEND_MULTIPLE or a single one for SEND, and then from at
                                        // most the first 10 clip items.
                                        val uris =
                                            buildList {
                                                if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                                                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                                                        addAll(it)
                                                    }
                                                } else {
                                                    intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                                                        ?.let { add(it) }
                                                }
                                                intent.clipData?.let { clip ->
                                                    repeat(minOf(clip.itemCount, 10)) { clip.getItemAt(it).uri?.let(::add) }
                                                }
                                            }
                                        // Duplicates are dropped before the cap. For example, 8
                                        // stream URIs plus 6 clip URIs, 3 of them repeats, give 14
                                        // entries, 11 distinct, and 10 processed.
                                        pendingUris = uris.distinct().take(10).iterator()
                                        @Suppress("LoopWithTooManyJumpStatements")
                                        while (pendingUris?.hasNext() == true) {
                                            val uri = pendingUris?.next() ?: break
                                            val shared =
                                                withContext(Dispatchers.IO) { copySharedFile(context, uri) }
                                            if (shared == null) {
                                                // Because showSnackbar suspends until dismissal,
                                                // failures are reported one at a time before the
                                                // next file is read.
                                                messenger.showSnackbar("Shared file could not be read or exceeds 25 MB.")
                                                continue
                                            }
                                            // showSnackbar returns a non-null result, so the elvis
                                            // branch adds the attachment only when validate
                                            // returns no warning.
                                            val warning = AttachmentValidator.validate(shared)
                                            // A file with a warning is reported instead of attached.
                                            warning?.let { messenger.showSnackbar(it) }
                                                ?: chatController.addAttachment(shared)
                                        }
                                    }
                                }
                                // Reached after every handled branch, including a share whose
                                // files all failed.
                                onDone()
                            }
                        }
