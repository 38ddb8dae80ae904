/*
 * Folds each streamed chat event into shared mutable holders and an ActivityTracker, then saves
 * the message after each change. f works in two phases: while the tracker has no finishedAt, the
 * event first updates tracker entries for thinking, intent, tool, progress and code steps. Then,
 * unless the event is ConversationStarted or MessageStarted, it updates the text, thinking, stream
 * status and tool name holders and calls SendMessageJob.updateMessage, or sendMessageInternal for
 * the final ChatCompleted or ErrorEvent. Those two final events set state.d, after which every
 * later event is ignored, and any save may suspend, in which case f returns the suspended marker.
 */
package app.chat4;

import app.error.ErrorInfo;
import app.sync.GeneratedFileEntity;
import app.sync.MessageEntity;
import app.sync.MessageStatus;
import app.sync.ReasoningStatus;
import app.voice.ChatCompleted;
import app.voice.CodeChange;
import app.voice.ContentDelta;
import app.voice.ConversationStarted;
import app.voice.ErrorEvent;
import app.voice.GeneratedFile;
import app.voice.IntentEvent;
import app.voice.MessageStarted;
import app.voice.ProgressCompleted;
import app.voice.ProgressDelta;
import app.voice.ProgressUpdate;
import app.voice.ReasoningCompleted;
import app.voice.ReasoningDelta;
import app.voice.ReasoningStarted;
import app.voice.StreamEvent;
import app.voice.ThinkingUpdate;
import app.voice.ToolCallCompleted;
import app.voice.ToolCallStarted;
import app.voice.ToolCallUpdated;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EventReducer implements h4.g_2 {
    /**
     * Set to true by ChatCompleted and ErrorEvent; once true, f returns without changing the
     * tracker or any holder, so events arriving after the end of a response are dropped.
     */
    public final V3.q_2 state;
    /**
     * Step tracker for the response: phase one of f writes its entries and finishedKeys, and its
     * thinkingSummary feeds thinkingState.
     */
    public final ActivityTracker messages;
    /**
     * Answer text so far: each ContentDelta appends to it, and ChatCompleted replaces it with its
     * content when that is present.
     */
    public final V3.u_2 partialText;
    /**
     * Thinking text: refreshed from the tracker's summary on ReasoningDelta and ThinkingUpdate,
     * and replaced by ChatCompleted's reasoning when that is present.
     */
    public final V3.u_2 thinkingState;
    /**
     * Reasoning status: STREAMING on ReasoningStarted, ReasoningDelta and ThinkingUpdate, COMPLETE
     * on ReasoningCompleted, ContentDelta and ErrorEvent, and on ChatCompleted depending on a
     * check of the final thinking text.
     */
    public final V3.u_2 streamState;
    /**
     * Name of the tool in use; set by tool events and cleared to null by ChatCompleted and
     * ErrorEvent.
     */
    public final V3.u_2 responseState;
    /**
     * User-facing error text, written when a chat completes without ok or an error event arrives.
     */
    public final V3.u_2 errorText;
    /**
     * Passed unchanged to every save, together with history; f never reads or writes either of
     * them itself.
     */
    public final V3.t_2 flag;
    public final V3.u_2 history;
    /**
     * The message being filled; its id links generated files to it and is recorded when an error
     * can't be retried.
     */
    public final MessageEntity session;
    public final ChatViewModel eventSink;
    /**
     * Passed as the scope argument to every save.
     */
    public final e4.v_2 dispatcher;
    /**
     * Read only on ToolCallUpdated, to find the running step whose name goes into responseState.
     */
    public final LinkedHashMap toolCalls;

    public EventReducer(V3.q_2 state, ActivityTracker messages, V3.u_2 streamState, V3.u_2 thinkingState, V3.u_2 responseState, LinkedHashMap toolCalls, ChatViewModel eventSink, MessageEntity session, V3.u_2 partialText, V3.u_2 errorText, V3.t_2 flag, V3.u_2 history, e4.v_2 dispatcher) {
        this.state = state;
        this.messages = messages;
        this.partialText = partialText;
        this.thinkingState = thinkingState;
        this.streamState = streamState;
        this.responseState = responseState;
        this.flag = flag;
        this.history = history;
        this.session = session;
        this.errorText = errorText;
        this.toolCalls = toolCalls;
        this.eventSink = eventSink;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object f(Object streamEvent, L3.d_2 continuation) {
        StreamEvent event = (StreamEvent) streamEvent;
        V3.q_2 booleanRef = this.state;
        boolean done = booleanRef.d;
        Object result = G3.p_2.a;
        if (!done) {
            ActivityTracker activityTracker = this.messages;
            activityTracker.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
            // Tracker updates stop once the tracker records a finish time, but the holder updates
            // and saves in the second phase still run.
            if (activityTracker.finishedAt == null) {
                if (event instanceof ReasoningStarted) {
                    String reasoningId = ((ReasoningStarted) event).reasoningId;
                    // A ReasoningStarted without an id first closes the currently active thinking
                    // entry as completed; with an id, any active entry is left open. Either way
                    // thinkingEntry is then called with the given id.
                    if (reasoningId == null) {
                        activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    }
                    activityTracker.thinkingEntry(reasoningId);
                } else if (event instanceof ReasoningDelta) {
                    ReasoningDelta reasoningDelta = (ReasoningDelta) event;
                    // Deltas extend the entry's detail: a null detail counts as empty, so detail
                    // "Plan" plus delta " steps" stores "Plan steps", keeping the entry's id, name
                    // and status.
                    ToolStep toolStepThinkingEntry = activityTracker.thinkingEntry(reasoningDelta.reasoningId);
                    String detail = toolStepThinkingEntry.detail;
                    if (detail == null) {
                        detail = "";
                    }
                    detail = detail.concat(reasoningDelta.delta);
                    ActivityTracker.upsertEntryWithDefaults(activityTracker, "thinking", toolStepThinkingEntry.id, toolStepThinkingEntry.name, toolStepThinkingEntry.status, detail, null, false, 96);
                } else if (event instanceof ThinkingUpdate) {
                    ThinkingUpdate thinkingUpdate = (ThinkingUpdate) event;
                    String reasoningId = thinkingUpdate.reasoningId;
                    ToolStep toolStepThinkingEntry2 = null;
                    // Only when neither the update nor the tracker has an id is an existing
                    // thinking entry reused; otherwise, or if none exists, thinkingEntry resolves
                    // the entry from reasoningId.
                    if (reasoningId == null && activityTracker.activeKey == null) {
                        Collection collectionValues = activityTracker.entries.values();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
                        // The last "thinking" entry wins
                        for (Object next : collectionValues) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((ToolStep) next).kind, "thinking")) {
                                toolStepThinkingEntry2 = (ToolStep) next;
                            }
                        }
                    }
                    if (toolStepThinkingEntry2 == null) {
                        toolStepThinkingEntry2 = activityTracker.thinkingEntry(reasoningId);
                    }
                    // Unlike a delta, the update's text replaces the detail entirely.
                    ActivityTracker.upsertEntryWithDefaults(activityTracker, "thinking", toolStepThinkingEntry2.id, toolStepThinkingEntry2.name, toolStepThinkingEntry2.status, thinkingUpdate.text, null, false, 96);
                } else if (event instanceof ReasoningCompleted) {
                    ReasoningCompleted reasoningCompleted = (ReasoningCompleted) event;
                    String reasoningId = reasoningCompleted.reasoningId;
                    // A completion without an id ends the active thinking entry, with the status
                    // the event reports.
                    if (reasoningId == null) {
                        reasoningId = activityTracker.activeKey;
                    }
                    activityTracker.finishThinking(reasoningId, reasoningCompleted.status);
                } else if (event instanceof IntentEvent) {
                    // Each event type from here on, apart from ChatCompleted and ErrorEvent, first
                    // closes the active thinking entry as completed before recording its own step,
                    // so reasoning does not stay open once other output starts.
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    IntentEvent intentEvent = (IntentEvent) event;
                    ActivityTracker.upsertEntryWithDefaults(activityTracker, "intent", intentEvent.intentId, intentEvent.text, "completed", null, null, false, 112);
                } else if (event instanceof ToolCallStarted) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    ToolCallStarted toolCallStarted = (ToolCallStarted) event;
                    // Started, completed and updated tool events pass all their fields to
                    // upsertEntry, so the step's kind comes from the event rather than a fixed
                    // kind.
                    activityTracker.upsertEntry(toolCallStarted.kind, toolCallStarted.id, toolCallStarted.name, toolCallStarted.status, toolCallStarted.detail, toolCallStarted.metadata, toolCallStarted.truncated);
                } else if (event instanceof ToolCallCompleted) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    ToolCallCompleted toolCallCompleted = (ToolCallCompleted) event;
                    activityTracker.upsertEntry(toolCallCompleted.kind, toolCallCompleted.id, toolCallCompleted.name, toolCallCompleted.status, toolCallCompleted.detail, toolCallCompleted.metadata, toolCallCompleted.truncated);
                } else if (event instanceof ToolCallUpdated) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    ToolCallUpdated toolCallUpdated = (ToolCallUpdated) event;
                    activityTracker.upsertEntry(toolCallUpdated.kind, toolCallUpdated.id, toolCallUpdated.name, toolCallUpdated.status, toolCallUpdated.detail, toolCallUpdated.metadata, toolCallUpdated.truncated);
                    // Only the update event adds the tool step's key to finishedKeys;
                    // ToolCallStarted and ToolCallCompleted do not.
                    activityTracker.finishedKeys.add(I1.ActivitySteps.formatKindId(toolCallUpdated.kind, toolCallUpdated.id));
                } else if (event instanceof ProgressDelta) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    ProgressDelta progressDelta = (ProgressDelta) event;
                    String progressId = progressDelta.progressId;
                    // Progress text accumulates under the progress key for progressId: a missing
                    // entry starts from an empty detail, the name passed is always "Assistant
                    // progress", and the status argument is null.
                    ToolStep toolStep = (ToolStep) activityTracker.entries.get(I1.ActivitySteps.formatKindId("progress", progressId));
                    String detail2 = toolStep != null ? toolStep.detail : null;
                    ActivityTracker.upsertEntryWithDefaults(activityTracker, "progress", progressId, "Assistant progress", null, (detail2 != null ? detail2 : "").concat(progressDelta.delta), progressDelta.parentId, false, 72);
                } else if (event instanceof ProgressUpdate) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    ProgressUpdate progressUpdate = (ProgressUpdate) event;
                    String text = progressUpdate.text;
                    String label = progressUpdate.name;
                    // Without a name, the label depends on d4.p_2.P0 applied to the text and a
                    // fixed phrase: true gives "Activity update", false gives "Assistant
                    // progress".
                    if (label == null) {
                        if (d4.p_2.P0(text, "Activity update (generated by iAgent", false)) {
                            label = "Activity update";
                        } else {
                            label = "Assistant progress";
                        }
                    }
                    ActivityTracker.upsertEntryWithDefaults(activityTracker, "progress", progressUpdate.progressId, label, null, text, progressUpdate.parentId, false, 72);
                } else if (event instanceof ProgressCompleted) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    ProgressCompleted progressCompleted = (ProgressCompleted) event;
                    String progressId = progressCompleted.progressId;
                    // Completion keeps the name the step already has, falling back to "Assistant
                    // progress", passes a null detail, and then marks the step's key as finished.
                    ToolStep toolStep2 = (ToolStep) activityTracker.entries.get(I1.ActivitySteps.formatKindId("progress", progressId));
                    String name = toolStep2 != null ? toolStep2.name : null;
                    if (name == null) {
                        name = "Assistant progress";
                    }
                    ActivityTracker.upsertEntryWithDefaults(activityTracker, "progress", progressId, name, progressCompleted.status, null, progressCompleted.parentId, false, 80);
                    activityTracker.finishedKeys.add(I1.ActivitySteps.formatKindId("progress", progressId));
                } else if (event instanceof CodeChange) {
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                    CodeChange codeChange = (CodeChange) event;
                    String status = codeChange.status;
                    String mappedStatus;
                    // The raw status is mapped to a step status: "failed" and "workspace_failed"
                    // become failed, "proposed" and "workspace_completed" become completed, and
                    // any other value, such as "applying", becomes running. status must be
                    // non-null, as a Java switch on a null String throws NullPointerException.
                    switch (status) {
                        case "failed":
                        case "workspace_failed":
                            mappedStatus = "failed";
                            break;
                        case "proposed":
                        case "workspace_completed":
                            mappedStatus = "completed";
                            break;
                        default:
                            mappedStatus = "running";
                            break;
                    }
                    // Each file of a change has its own step: id "c1" and path "src/A.kt" give the
                    // id "c1:src/A.kt" under kind "code", and the path doubles as the step name.
                    String key = I1.ActivitySteps.formatKindId("code", codeChange.id + ":" + codeChange.path);
                    ToolStep existing = (ToolStep) activityTracker.entries.get(key);
                    // Entries that already left an active state are not updated again
                    if (existing == null || H3.n_2.Q(new String[]{"running", "streaming", "retrying", "queued", "pending"}).contains(existing.status)) {
                        ToolStep updated = ActivityTracker.upsertEntryWithDefaults(activityTracker, "code", codeChange.id + ":" + codeChange.path, codeChange.path, mappedStatus, codeChange.content, null, codeChange.truncated, 32);
                        // Counts missing from this event keep the values of the existing step, so
                        // a later event without additions or deletions does not erase them; with
                        // no existing step they stay null.
                        Integer additions = codeChange.additions;
                        if (additions == null) {
                            additions = existing != null ? existing.additions : null;
                        }
                        Integer deletions = codeChange.deletions;
                        if (deletions == null) {
                            deletions = existing != null ? existing.deletions : null;
                        }
                        // The copy adds the counts and the event's raw, unmapped status to the
                        // step just stored and overwrites it under the same key.
                        activityTracker.entries.put(key, ToolStep.copy(updated, null, null, null, additions, deletions, status, 2047));
                    }
                } else if (event instanceof ContentDelta) {
                    // Answer text ends thinking in the tracker; the text itself is handled in the
                    // second phase.
                    activityTracker.finishThinking(activityTracker.activeKey, "completed");
                } else if ((event instanceof ChatCompleted) || (event instanceof ErrorEvent)) {
                    // Both terminal events call finishAll instead of closing only the thinking
                    // entry.
                    activityTracker.finishAll();
                }
            }
            // ConversationStarted and MessageStarted change no holder and trigger no save; every
            // other event is handled below.
            if (!(event instanceof ConversationStarted) && !event.equals(MessageStarted.INSTANCE)) {
                boolean isReasoningStarted = event instanceof ReasoningStarted;
                MessageEntity messageEntity = this.session;
                V3.u_2 streamState = this.streamState;
                // Any save returning this marker has suspended; f returns it at once, and since
                // each save is the last step of its branch, returning skips nothing.
                Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (isReasoningStarted) {
                    // Each updateMessage call passes the same holders and tracker; branches differ
                    // only in which holder values they set just before the call.
                    streamState.d = ReasoningStatus.STREAMING;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ReasoningDelta) {
                    // The summary is rebuilt from the tracker, which phase one has just updated
                    // with this event if the tracker was not yet finished.
                    this.thinkingState.d = this.messages.thinkingSummary();
                    streamState.d = ReasoningStatus.STREAMING;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ThinkingUpdate) {
                    this.thinkingState.d = this.messages.thinkingSummary();
                    streamState.d = ReasoningStatus.STREAMING;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ReasoningCompleted) {
                    // ReasoningCompleted only changes stream status; thinkingState keeps its last
                    // summary.
                    streamState.d = ReasoningStatus.COMPLETE;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ToolCallStarted) {
                    // The started tool's name goes into responseState; ToolCallCompleted below
                    // does the same with its own name.
                    this.responseState.d = ((ToolCallStarted) event).name;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ToolCallCompleted) {
                    this.responseState.d = ((ToolCallCompleted) event).name;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ToolCallUpdated) {
                    // An update ignores its own name and looks in toolCalls, not in the tracker,
                    // for a step with status "running"; with none, responseState becomes null.
                    Collection collectionValues2 = this.toolCalls.values();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collectionValues2, "<get-values>(...)");
                    // The last running entry wins
                    ToolStep toolStep = null;
                    for (Object next : collectionValues2) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((ToolStep) next).status, "running")) {
                            toolStep = (ToolStep) next;
                        }
                    }
                    this.responseState.d = toolStep != null ? toolStep.name : null;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, this.streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ProgressDelta) {
                    // Progress, code and intent events only need a save, since phase one already
                    // recorded them in the tracker while it was open.
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if ((event instanceof ProgressUpdate) || (event instanceof ProgressCompleted)) {
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof CodeChange) {
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof IntentEvent) {
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof GeneratedFile) {
                    // A generated file is stored as a draft record tied to this message's id, and
                    // no message save follows.
                    Object outcome = this.eventSink.chatStore.saveDraft(new GeneratedFileEntity(((GeneratedFile) event).reference, messageEntity.id, ((GeneratedFile) event).filename, ((GeneratedFile) event).mimeType, ((GeneratedFile) event).byteSize, ((GeneratedFile) event).viewUrl, ((GeneratedFile) event).downloadUrl, null, 0, null, 1920), continuation);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else if (event instanceof ContentDelta) {
                    V3.u_2 partialText = this.partialText;
                    Object current = partialText.d;
                    // Deltas are appended in order: "Hel" then "lo" leaves "Hello".
                    partialText.d = current + ((ContentDelta) event).delta;
                    // Once answer text arrives, reasoning is treated as complete.
                    streamState.d = ReasoningStatus.COMPLETE;
                    e4.v_2 scope = this.dispatcher;
                    Object outcome = SendMessageJob.updateMessage(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, streamState, this.responseState, this.messages, this.errorText, scope, false, continuation, 6144);
                    if (outcome == coroutineSingletons) {
                        return outcome;
                    }
                } else {
                    // Only ChatCompleted and ErrorEvent should reach this point; any other event
                    // type ends in the throw below.
                    boolean isChatCompleted = event instanceof ChatCompleted;
                    MessageStatus messageStatus = MessageStatus.FAILED;
                    V3.u_2 itemHolder = this.errorText;
                    if (isChatCompleted) {
                        ChatCompleted chatCompleted = (ChatCompleted) event;
                        String text = chatCompleted.content;
                        // Fields missing from the completion fall back to what was streamed: a
                        // null content keeps the accumulated text and a null reasoning keeps the
                        // current thinking.
                        if (text == null) {
                            text = (String) this.partialText.d;
                        }
                        this.partialText.d = text;
                        String thinking = chatCompleted.reasoning;
                        if (thinking == null) {
                            thinking = (String) this.thinkingState.d;
                        }
                        this.thinkingState.d = thinking;
                        if (!d4.i_2.a1(thinking)) {
                            this.streamState.d = ReasoningStatus.COMPLETE;
                        }
                        this.responseState.d = null;
                        // Setting the flag before saving makes every later event a no-op.
                        this.state.d = true;
                        // A completion without ok stores the notice in errorText and passes it to
                        // the eventSink's errorMessage, and the message is then saved as FAILED
                        // rather than COMPLETE.
                        if (!chatCompleted.ok) {
                            String notice = "The response could not be completed. Your partial response was saved.";
                            itemHolder.d = "The response could not be completed. Your partial response was saved.";
                            h4.U_2 errorMessage = this.eventSink.errorMessage;
                            errorMessage.getClass();
                            errorMessage.k(null, notice);
                        }
                        MessageStatus status = chatCompleted.ok ? MessageStatus.COMPLETE : messageStatus;
                        ActivityTracker activityTracker2 = this.messages;
                        V3.u_2 itemHolder2 = this.errorText;
                        e4.v_2 scope = this.dispatcher;
                        // The final save passes true where streaming saves pass false, together
                        // with the chosen status.
                        Object outcome = SendMessageJob.sendMessageInternal(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, this.streamState, this.responseState, activityTracker2, itemHolder2, scope, true, status, continuation);
                        if (outcome == coroutineSingletons) {
                            return outcome;
                        }
                    } else {
                        if (!(event instanceof ErrorEvent)) {
                            throw new G2.b_2();
                        }
                        this.state.d = true;
                        ErrorEvent errorEvent = (ErrorEvent) event;
                        String message = errorEvent.message;
                        String code = errorEvent.code;
                        // Known codes decide retryability regardless of the event's flag: access,
                        // permission, safety, validation, file-processing and duplicate errors
                        // can't be retried, while upload, model-availability, rate-limit, tool,
                        // timeout, network and interruption errors can. Only unknown codes use
                        // errorEvent.retryable, so "rate_limit_error" with retryable false is
                        // still retryable, and an unknown code with retryable true is retryable.
                        ErrorInfo errorInfo = kotlin.jvm.internal.Intrinsics.areEqual(code, "forbidden") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "unauthorized") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "authentication_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "authorization_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "entitlement_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "tool_permission_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "safety_blocked_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "file_processing_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "client_validation_error") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "duplicate_request") ? new ErrorInfo(message, false) : kotlin.jvm.internal.Intrinsics.areEqual(code, "upload_error") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "model_unavailable_error") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "tool_rate_limited") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "rate_limit_error") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "tool_error") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "timeout_error") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "network_error") ? new ErrorInfo(message, true) : kotlin.jvm.internal.Intrinsics.areEqual(code, "connection_interrupted") ? new ErrorInfo(message, true) : errorEvent.retryable ? new ErrorInfo(message, true) : new ErrorInfo(message, false);
                        // The message is written to errorText and the same string is passed to
                        // errorMessage.
                        String shownMessage = (String) (itemHolder.d = errorInfo.message);
                        this.eventSink.errorMessage.j(shownMessage);
                        if (!errorInfo.retryable) {
                            // Remember the message whose failure can't be retried
                            h4.U_2 settings = this.eventSink.settings;
                            String sessionId = messageEntity.id;
                            Object value;
                            LinkedHashSet linkedHashSet;
                            // Each try copies the latest set and adds this message's id; the loop
                            // repeats while settings.i returns false for the old and new values.
                            // An id already present leaves the set's contents the same.
                            do {
                                value = settings.getValue();
                                Set set = (Set) value;
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
                                int size = set.size();
                                linkedHashSet = new LinkedHashSet(H3.z_2.I0(size + 1));
                                linkedHashSet.addAll(set);
                                linkedHashSet.add(sessionId);
                            } while (!settings.i(value, linkedHashSet));
                        }
                        // An error always saves the message as FAILED, with no tool name and
                        // reasoning marked complete.
                        this.responseState.d = null;
                        this.streamState.d = ReasoningStatus.COMPLETE;
                        ActivityTracker activityTracker3 = this.messages;
                        V3.u_2 itemHolder3 = this.errorText;
                        e4.v_2 scope = this.dispatcher;
                        Object outcome = SendMessageJob.sendMessageInternal(this.flag, this.history, this.eventSink, messageEntity, this.partialText, this.thinkingState, this.streamState, this.responseState, activityTracker3, itemHolder3, scope, true, messageStatus, continuation);
                        if (outcome == coroutineSingletons) {
                            return outcome;
                        }
                    }
                }
            }
        }
        return result;
    }
}
