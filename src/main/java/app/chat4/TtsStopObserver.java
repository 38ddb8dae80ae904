/*
 * Lifecycle observer with two unrelated modes that share fields typed as Object, so each field's
 * real type depends on which constructor ran. Mode 0 holds a Context, an AuthClient and a j4.c_2.
 * On resume it starts an AccountActionCoroutine through B2.a_2.c when a login verifier is stored
 * and B2.a_2.b returns false for sessionState. Mode 1 holds a TextToSpeech and, on stop, ends the
 * voice session and speech output and clears the related states.
 */
package app.chat4;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.chat2.ChatUiHelpers;
import app.voice.AuthClient;
import app.voice.SecureStore;
import app.voice.VoiceSession;

public final class TtsStopObserver implements LifecycleEventObserver {
    public final int mode;
    public final Object speaker;
    public final I.c0_2 sessionState;
    public final I.c0_2 errorState;
    public final Object errorSink;
    public final Object playingState;

    public TtsStopObserver(TextToSpeech textToSpeech, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3, I.c0_2 mutableState4) {
        this.mode = 1;
        this.speaker = textToSpeech;
        this.sessionState = mutableState;
        this.errorState = mutableState2;
        this.errorSink = mutableState3;
        this.playingState = mutableState4;
    }

    public TtsStopObserver(AuthClient authClient, Context context, I.c0_2 mutableState, j4.c_2 repository, I.c0_2 mutableState2) {
        this.mode = 0;
        this.speaker = context;
        this.sessionState = mutableState;
        this.errorSink = authClient;
        this.playingState = repository;
        this.errorState = mutableState2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Context context;
        switch (this.mode) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    context = (Context) this.speaker;
                    // Both conditions are checked again on every resume; with no stored verifier
                    // nothing is launched.
                    if (SecureStore.getLoginVerifier(context) != null && !B2.a_2.b(this.sessionState)) {
                        AccountActionCoroutine accountActionCoroutine = new AccountActionCoroutine((AuthClient) this.errorSink, context, null, 0);
                        B2.a_2.c((j4.c_2) this.playingState, this.sessionState, this.errorState, accountActionCoroutine);
                    }
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_STOP) {
                    // The session is closed before its state is cleared, so the open session is
                    // not dropped unclosed; a null session only clears the state.
                    VoiceSession voiceSession = (VoiceSession) this.sessionState.getValue();
                    if (voiceSession != null) {
                        voiceSession.close();
                    }
                    this.sessionState.setValue(null);
                    // errorSink is set to AssistantState.ERROR only when errorState reads true
                    // through ChatUiHelpers.getBooleanState; otherwise it is left unchanged.
                    if (ChatUiHelpers.getBooleanState(this.errorState)) {
                        AssistantState assistantState = AssistantState.ERROR;
                        ((I.c0_2) this.errorSink).setValue(assistantState);
                    }
                    ((TextToSpeech) this.speaker).stop();
                    ((I.c0_2) this.playingState).setValue(null);
                }
                return;
        }
    }
}
