/*
 * Stops the current speech session when a() runs, and both branches do the same work. It clears
 * isSpeaking and closes any VoiceSession held in sessionState. It then sets sessionState to null
 * and passes the TextToSpeech and the two callback holders to ChatUiHelpers.stopSpeech.
 */
package app.chat4;

import android.speech.tts.TextToSpeech;
import app.chat2.ChatUiHelpers;
import app.voice.VoiceSession;

public final class SpeechSessionStopper implements U3.a_2 {
    public final int mode;
    public final TextToSpeech speech;

    public final I.c0_2 isSpeaking;
    public final I.c0_2 onFinished;
    public final I.c0_2 onError;
    public final I.c0_2 sessionState;

    public SpeechSessionStopper(I.c0_2 isSpeaking, I.c0_2 sessionState, TextToSpeech speech, I.c0_2 onFinished, I.c0_2 onError, int mode) {
        this.mode = mode;
        this.isSpeaking = isSpeaking;
        this.sessionState = sessionState;
        this.speech = speech;
        this.onFinished = onFinished;
        this.onError = onError;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                isSpeaking.setValue(false);
                VoiceSession v = (VoiceSession) this.sessionState.getValue();
                // sessionState may already hold null, since the line below clears it, so a
                // repeated call skips close instead of throwing a NullPointerException.
                if (v != null) {
                    v.close();
                }
                sessionState.setValue(null);
                ChatUiHelpers.stopSpeech(this.speech, this.onFinished, this.onError);
                return G3.p_2.a;
            }
            default: {
                isSpeaking.setValue(false);
                VoiceSession v = (VoiceSession) this.sessionState.getValue();
                if (v != null) {
                    v.close();
                }
                sessionState.setValue(null);
                ChatUiHelpers.stopSpeech(this.speech, this.onFinished, this.onError);
                return G3.p_2.a;
            }
        }
    }

}
