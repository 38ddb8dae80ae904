/*
 * Builds the chat screen body from the padding it is given: one layout node is set up, then up to
 * two banners chosen by online and temporary-chat state, then a message area with weight 1.0, then
 * an input bar. The constructor captures the view model, state holders, speech objects, clipboard,
 * navigator, repository and launchers, and i reads them on each call to build the callbacks it
 * hands to k0.c_2.M and ChatInputBar. A callback is rebuilt only when the inputs checked for it
 * report a change or its cached slot holds the empty marker; otherwise the earlier object is
 * reused.
 */
package app.chat4;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * Three-argument function object whose i builds the screen; every field is final and set once by
 * the constructor, while the state holders among them are read again through getValue() on each
 * call.
 */
public final class ChatScreenLambda implements U3.f_2 {
    public final ChatViewModel viewModel;
    /**
     * Passed unchanged to the message area, but inverted into inputDisabled for the input bar.
     */
    public final boolean isInputEnabled;
    public final d.e_2 attachmentLauncher;
    public final TextToSpeech textToSpeech;
    public final e4.v_2 speechHandler;
    /**
     * Its value is cast to ChatUiState and read for the banners, the message area and each input
     * bar field, and the holder itself is captured by the share and speech-start callbacks.
     */
    public final I.c0_2 uiState;
    public final Context context;
    public final t0.g0_2 clipboardManager;
    public final t0.M0_2 navigator;
    public final Z.g_2 repository;
    public final U3.a_2 onSend;
    public final d.e_2 imagePicker;
    /**
     * Supplies the draft text for the message area only; the input bar takes its text from
     * ChatUiState.draft instead, and the speaking, share and speech-start callbacks capture this
     * holder.
     */
    public final I.c0_2 draftState;
    public final I.c0_2 pendingAttachments;
    public final I.c0_2 errorState;
    public final I.c0_2 speechState;
    public final I.c0_2 isSpeakingState;
    public final F.l3 snackbarHostState;
    public final I.c0_2 focusState;
    public final I.c0_2 modelState;
    public final I.c0_2 selectedModelState;
    public final I.c0_2 sessionTitleState;
    public final I.c0_2 scrollState;
    public final I.c0_2 onDismiss;

    /**
     * Stores each argument as given; no argument is checked here.
     */
    public ChatScreenLambda(ChatViewModel viewModel, boolean isInputEnabled, d.e_2 attachmentLauncher, TextToSpeech textToSpeech, e4.v_2 speechHandler, I.c0_2 uiState, Context context, t0.g0_2 clipboardManager, t0.M0_2 navigator, Z.g_2 repository, U3.a_2 onSend, d.e_2 imagePicker, I.c0_2 draftState, I.c0_2 pendingAttachments, I.c0_2 errorState, I.c0_2 speechState, I.c0_2 isSpeakingState, F.l3 snackbarHostState, I.c0_2 focusState, I.c0_2 modelState, I.c0_2 selectedModelState, I.c0_2 sessionTitleState, I.c0_2 scrollState, I.c0_2 onDismiss) {
        this.viewModel = viewModel;
        this.isInputEnabled = isInputEnabled;
        this.attachmentLauncher = attachmentLauncher;
        this.textToSpeech = textToSpeech;
        this.speechHandler = speechHandler;
        this.uiState = uiState;
        this.context = context;
        this.clipboardManager = clipboardManager;
        this.navigator = navigator;
        this.repository = repository;
        this.onSend = onSend;
        this.imagePicker = imagePicker;
        this.draftState = draftState;
        this.pendingAttachments = pendingAttachments;
        this.errorState = errorState;
        this.speechState = speechState;
        this.isSpeakingState = isSpeakingState;
        this.snackbarHostState = snackbarHostState;
        this.focusState = focusState;
        this.modelState = modelState;
        this.selectedModelState = selectedModelState;
        this.sessionTitleState = sessionTitleState;
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
    }

    /**
     * Casts the arguments to the padding, the composer and an int change mask, then either takes
     * the skip branch or builds the screen; both branches return G3.p_2.a.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        s.b0_2 innerPadding = (s.b0_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws before any layout work if the padding is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip recomposition when nothing relevant changed
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            // Reached only when the adjusted mask ANDed with 19 equals 18 and B() is true: for
            // changed = 18, 18 & 6 is 2 so the mask stays 18 and 18 & 19 = 18; for changed = 0
            // with f(innerPadding) false, the mask becomes 2 and 2 & 19 = 2, so the else branch
            // runs.
            composer.O();
        } else {
            // The caller's padding goes in first, then the s.M_2 elements built from (3, 4) and
            // (3, 3) are chained in that order.
            U.q_2 modifier = U.a_2.b(U.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, innerPadding), new s.M_2(3, 4)), new s.M_2(3, 3));
            U.g_2 alignment = U.b_2.q;
            s.v_2 measurePolicy = s.u_2.a(s.m_2.c, alignment, composer, 48);
            int compositeKeyHash = composer.P;
            I.n0_2 localMap = composer.m();
            U.q_2 materializedModifier = U.a_2.d(composer, modifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            // The same O flag also forces the composite key hash to be written a few steps later.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.S(composer, s0.j_2.f, measurePolicy);
            I.d_2.S(composer, s0.j_2.e, localMap);
            s0.h_2 setCompositeKeyHash = s0.j_2.g;
            // The hash is written through h2.c_2.m when O is set or when K() returns something
            // other than compositeKeyHash, so an unchanged hash is not written again.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                h2.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            I.d_2.S(composer, s0.j_2.d, materializedModifier);
            composer.U(1784701466);
            I.c0_2 uiStateHolder = this.uiState;
            // Shown whenever isOnline is false, whatever the other state holds.
            if (!((ChatUiState) uiStateHolder.getValue()).isOnline) {
                w4.d_2.d("You're offline", "You can keep writing. Reconnect to send your message.", true, composer, 438);
            }
            composer.p(false);
            composer.U(1784707931);
            // Needs both the temporaryChat flag and at least one message, so an empty temporary
            // chat shows no banner.
            if (((ChatUiState) uiStateHolder.getValue()).temporaryChat && !((ChatUiState) uiStateHolder.getValue()).messages.isEmpty()) {
                w4.d_2.d("Temporary chat", "Not synced or shown in history. Cleared when the app restarts.", false, composer, 438);
            }
            composer.p(false);
            // Snapshot read once here and given to the message area; the input bar values below
            // come from fresh getValue() calls.
            ChatUiState currentState = (ChatUiState) uiStateHolder.getValue();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weight element, built with its flag set to true, becomes the modifier argument
            // of k0.c_2.M.
            LayoutWeightElement element = new LayoutWeightElement(N2.b_2.n(1.0f, Float.MAX_VALUE), true);
            composer.U(1784727353);
            ChatViewModel chatViewModel = this.viewModel;
            boolean retryChanged = composer.h(chatViewModel);
            Object retryCallback = composer.K();
            I.W_2 empty = I.l_2.a;
            // Same reuse rule as every view-model callback below: a new Q0.o_2 bound to
            // retryFailed is made only when h(chatViewModel) reports a change or K() returns the
            // empty marker I.l_2.a; otherwise the object from K() is used again.
            if (retryChanged || retryCallback == empty) {
                retryCallback = new Q0.o_2(1, chatViewModel, ChatViewModel.class, "retryFailed", "retryFailed(Ljava/lang/String;)V", 0, 4);
                composer.e0(retryCallback);
            }
            V3.h_2 onRetry = (V3.h_2) retryCallback;
            composer.p(false);
            composer.U(1784729177);
            boolean draftChanged = composer.h(chatViewModel);
            Object draftCallback = composer.K();
            // Bound to updateDraft for the message area; the input bar gets its own updateDraft
            // binding, built with last argument 6 instead of 5.
            if (draftChanged || draftCallback == empty) {
                draftCallback = new Q0.o_2(1, chatViewModel, ChatViewModel.class, "updateDraft", "updateDraft(Ljava/lang/String;)V", 0, 5);
                composer.e0(draftCallback);
            }
            V3.h_2 onDraftChange = (V3.h_2) draftCallback;
            composer.p(false);
            String draftText = (String) this.draftState.getValue();
            composer.U(1784722254);
            d.e_2 launcher = this.attachmentLauncher;
            boolean launcherChanged = composer.h(launcher);

            Object attachCallback = composer.K();
            // Only h(launcher) and the empty slot decide a rebuild; pendingAttachments is captured
            // as it is when the callback is made.
            if (launcherChanged || attachCallback == empty) {
                attachCallback = new f4.d_2(4, launcher, this.pendingAttachments);
                composer.e0(attachCallback);
            }
            U3.c_2 onAttach = (U3.c_2) attachCallback;
            // The object returned by B.p_2.c is checked only against the empty marker, so the
            // StateSetter for errorState is made once and then reused with no change check.
            Object errorCallback = B.p_2.c(composer, false, 1784725687);
            if (errorCallback == empty) {
                errorCallback = new StateSetter(this.errorState, 4);
                composer.e0(errorCallback);
            }
            U3.c_2 onErrorChange = (U3.c_2) errorCallback;
            composer.p(false);
            U3.c_2 onRetryMessage = (U3.c_2) onRetry;
            U3.c_2 onDraftUpdate = (U3.c_2) onDraftChange;
            composer.U(1784736019);

            TextToSpeech textToSpeech = this.textToSpeech;
            // The two checks are joined with | rather than ||, so h is called for both objects on
            // every pass.
            boolean speechChanged = composer.h(textToSpeech) | composer.h(this.speechHandler);
            Object speakCallback = composer.K();

            I.c0_2 speechState = this.speechState;
            F.l3 snackbarHostState = this.snackbarHostState;
            I.c0_2 focusState = this.focusState;
            I.c0_2 modelState = this.modelState;
            I.c0_2 selectedModelState = this.selectedModelState;

            // Only the two speech objects are checked; the seven state holders captured next to
            // them are taken as they were when the object was made.
            if (speechChanged || speakCallback == empty) {
                speakCallback = new ToggleSpeakingFunction(this.speechHandler, this.draftState, textToSpeech, speechState, this.isSpeakingState, snackbarHostState, focusState, modelState, selectedModelState);
                composer.e0(speakCallback);
            }
            V3.h_2 onSpeakRef = (V3.h_2) speakCallback;
            composer.p(false);
            U3.c_2 onSpeak = (U3.c_2) onSpeakRef;
            composer.U(1784731200);

            boolean messageActionChanged = composer.h(chatViewModel);
            Object messageActionCallback = composer.K();
            if (messageActionChanged || messageActionCallback == empty) {
                messageActionCallback = new P1.b_2(2, chatViewModel);
                composer.e0(messageActionCallback);
            }
            U3.c_2 onMessageAction = (U3.c_2) messageActionCallback;
            composer.p(false);

            boolean inputEnabled = this.isInputEnabled;
            // The message area receives the snapshot, the enable flag, the weight element, the
            // draft text and six callbacks, in the order its parameters expect.
            k0.c_2.M(currentState, inputEnabled, element, onAttach, onErrorChange, onRetryMessage, onDraftUpdate, draftText, onSpeak, onMessageAction, composer, 24576);
            // The input bar block starts here with activeConversationId passed to S; each value it
            // reads comes from a fresh getValue() rather than the earlier snapshot.
            composer.S(1784740691, ((ChatUiState) uiStateHolder.getValue()).activeConversationId);
            String inputText = ((ChatUiState) uiStateHolder.getValue()).draft;
            List attachments = ((ChatUiState) uiStateHolder.getValue()).draftAttachments;
            boolean isGenerating = ((ChatUiState) uiStateHolder.getValue()).isGenerating;
            boolean isOnline = ((ChatUiState) uiStateHolder.getValue()).isOnline;
            // Computed once so the input bar receives the opposite of what the message area
            // received.
            boolean inputDisabled = !inputEnabled;
            composer.U(1784749689);
            boolean inputChanged = composer.h(chatViewModel);
            Object inputCallback = composer.K();
            if (inputChanged || inputCallback == empty) {
                inputCallback = new Q0.o_2(1, chatViewModel, ChatViewModel.class, "updateDraft", "updateDraft(Ljava/lang/String;)V", 0, 6);
                composer.e0(inputCallback);
            }
            U3.c_2 onInputChange = (U3.c_2) ((V3.h_2) inputCallback);
            composer.p(false);
            composer.U(1784751774);
            boolean removeChanged = composer.h(chatViewModel);
            Object removeCallback = composer.K();
            if (removeChanged || removeCallback == empty) {
                // The descriptor (I)V means the input bar hands back a single int to
                // removeAttachment.
                removeCallback = new Q0.o_2(1, chatViewModel, ChatViewModel.class, "removeAttachment", "removeAttachment(I)V", 0, 7);
                composer.e0(removeCallback);
            }
            U3.c_2 onRemoveAttachment = (U3.c_2) ((V3.h_2) removeCallback);
            composer.p(false);
            String sessionTitle = (String) this.sessionTitleState.getValue();
            composer.U(1784779804);
            boolean stopChanged = composer.h(chatViewModel);
            Object stopCallback = composer.K();
            if (stopChanged || stopCallback == empty) {
                // Built with arity 0 to match stopGeneration()V, which takes no arguments.
                stopCallback = new C.k0_2(0, chatViewModel, ChatViewModel.class, "stopGeneration", "stopGeneration()V", 0, 6);
                composer.e0(stopCallback);
            }
            U3.a_2 onStop = (U3.a_2) ((V3.h_2) stopCallback);
            composer.p(false);
            composer.U(1784753952);
            Object scrollCallback = composer.K();
            // Only the empty marker is checked, so the FlagSetter2 for scrollState is made once.
            if (scrollCallback == empty) {
                scrollCallback = new FlagSetter2(this.scrollState, 29);
                composer.e0(scrollCallback);
            }
            U3.a_2 onScroll = (U3.a_2) scrollCallback;
            composer.p(false);
            composer.U(1784760404);

            // Eight captured values are checked for the share callback, though SharedTextHandler
            // takes eleven; draftState, speechState and snackbarHostState do not trigger a
            // rebuild.
            boolean shareInputsChanged = composer.f(uiStateHolder) | composer.h(textToSpeech) | composer.h(chatViewModel) | composer.h(this.speechHandler) | composer.h(this.context);
            t0.g0_2 clipboard = this.clipboardManager;

            boolean shareChanged = shareInputsChanged | composer.h(clipboard) | composer.f(this.navigator) | composer.h(this.repository);
            Object shareCallback = composer.K();
            t0.M0_2 navigator = this.navigator;
            Context context = this.context;
            Z.g_2 repository = this.repository;

            if (shareChanged || shareCallback == empty) {
                shareCallback = new SharedTextHandler(chatViewModel, navigator, repository, uiStateHolder, textToSpeech, this.draftState, speechState, this.speechHandler, context, snackbarHostState, clipboard);
                composer.e0(shareCallback);
            }
            U3.a_2 onShare = (U3.a_2) shareCallback;
            composer.p(false);
            composer.U(1784782380);
            // Seven values are checked here while SpeechStartAction captures twelve; the draft,
            // speech, focus, model and selected-model holders are not part of the check.
            boolean speechStartInputsChanged = composer.f(navigator) | composer.h(repository) | composer.h(textToSpeech) | composer.h(context) | composer.f(uiStateHolder);
            U3.a_2 sendAction = this.onSend;
            boolean sendChanged = speechStartInputsChanged | composer.f(sendAction);
            d.e_2 picker = this.imagePicker;
            boolean speechStartChanged = sendChanged | composer.h(picker);
            Object speechStartCallback = composer.K();
            if (speechStartChanged || speechStartCallback == empty) {
                speechStartCallback = new SpeechStartAction(navigator, repository, context, sendAction, picker, textToSpeech, this.draftState, speechState, focusState, selectedModelState, modelState, uiStateHolder);
                composer.e0(speechStartCallback);
            }
            U3.a_2 onSpeechStart = (U3.a_2) speechStartCallback;
            // Like the error callback, the StateResetAction over onDismiss is made once and
            // reused.
            Object dismissCallback = B.p_2.c(composer, false, 1784758013);
            if (dismissCallback == empty) {
                dismissCallback = new StateResetAction(this.onDismiss, 0);
                composer.e0(dismissCallback);
            }
            U3.a_2 onDismissAction = (U3.a_2) dismissCallback;
            composer.p(false);
            // The input bar gets its text and attachments from ChatUiState together with seven
            // callbacks, plus the session title read from sessionTitleState.
            app.chat2.ChatUiHelpers.ChatInputBar(inputText, attachments, isGenerating, onInputChange, onRemoveAttachment, onScroll, onShare, onStop, onSpeechStart, isOnline, inputDisabled, sessionTitle, onDismissAction, composer, 196608, 384);
            composer.p(false);
            composer.p(true);
        }
        return G3.p_2.a;
    }
}
