/*
 * Relays text-to-speech progress into UI state without touching that state directly. Each callback
 * posts a runnable to handler, so the state changes run on the handler's thread in the order the
 * callbacks arrived. Completion and stop both clear the speaking selection, and an error goes
 * through a runnable that also gets the scope, the error and status states and hostState.
 */
package app.chat4;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final Handler handler;
    public final I.c0_2 speakingIdState;
    public final I.c0_2 speakingState;
    public final e4.v_2 scope;
    public final I.c0_2 errorState;
    public final I.c0_2 statusState;
    public final F.l3 hostState;

    public SpeechProgressListener(Handler handler, I.c0_2 speakingIdState, I.c0_2 speakingState, e4.v_2 scope,
            I.c0_2 errorState, I.c0_2 statusState, F.l3 hostState) {
        this.handler = handler;
        this.speakingIdState = speakingIdState;
        this.speakingState = speakingState;
        this.scope = scope;
        this.errorState = errorState;
        this.statusState = statusState;
        this.hostState = hostState;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String utteranceId) {
        // onDone and onStop build the same runnable from the same utterance id and states, and
        // differ only in the final 0 or 1.
        ClearSelectionRunnable runnable = new ClearSelectionRunnable(utteranceId, this.speakingIdState, this.speakingState, 0);
        this.handler.post(runnable);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String utteranceId) {
        QueryMatchRunnable runnable = new QueryMatchRunnable(utteranceId, this.scope, this.speakingIdState, this.speakingState,
                this.errorState, this.statusState, this.hostState);
        this.handler.post(runnable);
    }

    /**
     * Nothing happens at start, so the speaking state only changes on done, stop or error.
     */
    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String utteranceId) {
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String utteranceId, boolean interrupted) {
        ClearSelectionRunnable runnable = new ClearSelectionRunnable(utteranceId, this.speakingIdState, this.speakingState, 1);
        this.handler.post(runnable);
    }
}
