/*
 * Handles a send request on the chat input. It reads the current ChatUiState, stops any speech,
 * and then either shares the conversation or sends the draft through ChatViewModel. Afterwards it
 * runs the optional dismiss callback and passes session to g_2.a. Every check reads uiState again
 * at call time, so the result follows the latest state rather than the state at construction.
 */
package app.chat4;

import F.l3;
import I.c0_2;
import U3.a_2;
import kotlin.jvm.internal.Intrinsics;
import Z.g_2;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import app.chat2.ChatUiHelpers;
import d4.i_2;
import e4.v_2;
import e4.x_2;
import t0.M0_2;
import t0.g0_2;
import t0.k0_2;

public final class SharedTextHandler implements a_2 {
    public final ChatViewModel viewModel;
    public final M0_2 dismissCallback;
    public final g_2 session;
    public final c0_2 uiState;
    public final TextToSpeech textToSpeech;
    public final c0_2 speakingState;
    public final c0_2 speakingMessageState;
    public final v_2 scope;
    public final Context context;
    public final l3 controller;
    public final g0_2 clipboard;

    public SharedTextHandler(ChatViewModel viewModel, M0_2 dismissCallback, g_2 session, c0_2 uiState, TextToSpeech textToSpeech, c0_2 speakingState, c0_2 speakingMessageState, v_2 scope, Context context, l3 controller, g0_2 clipboard) {
        this.viewModel = viewModel;
        this.dismissCallback = dismissCallback;
        this.session = session;
        this.uiState = uiState;
        this.textToSpeech = textToSpeech;
        this.speakingState = speakingState;
        this.speakingMessageState = speakingMessageState;
        this.scope = scope;
        this.context = context;
        this.controller = controller;
        this.clipboard = clipboard;
    }

    @Override
    public final Object a() {
        // Does nothing, not even stopping speech, while busy or not ready. Also when the draft
        // check holds and there are no attachments.
        if (((ChatUiState) this.uiState.getValue()).isGenerating || !((ChatUiState) this.uiState.getValue()).isOnline || (i_2.a1(((ChatUiState) this.uiState.getValue()).draft) && ((ChatUiState) this.uiState.getValue()).draftAttachments.isEmpty())) {
            return G3.p_2.a;
        }
        // Speech is stopped only after the early checks pass, and before either the share or the
        // send path runs.
        ChatUiHelpers.stopSpeech(this.textToSpeech, this.speakingState, this.speakingMessageState);
        // "/share" without attachments shares the conversation instead of sending it.
        if (Intrinsics.areEqual(i_2.u1(((ChatUiState) this.uiState.getValue()).draft).toString(), "/share") && ((ChatUiState) this.uiState.getValue()).draftAttachments.isEmpty()) {
            // The input is cleared before the share job is launched.
            this.viewModel.onInputChanged("");
            // ShareConversationJob is handed to x_2.u with scope and receives the uiState holder
            // itself, not a snapshot. It therefore sees the state after the input has been
            // cleared.
            x_2.u(this.scope, null, null, new ShareConversationJob(this.context, this.controller, this.clipboard, this.viewModel, this.uiState, null), 3);
        } else {
            // Every draft other than a bare "/share", or any draft with attachments, takes this
            // path.
            this.viewModel.sendMessage(false);
        }
        M0_2 dismissCallback = this.dismissCallback;
        // dismissCallback may be null. When set, it is cast to k0_2 before a() is called, which
        // throws ClassCastException for any other M0_2 type.
        if (dismissCallback != null) {
            ((k0_2) dismissCallback).a();
        }
        // Runs on both the share and send paths, after the dismiss callback.
        g_2.a(this.session);
        return G3.p_2.a;
    }
}
