/*
 * Runs a stored task only while the session's active flag is set. Kind 0 lets any exception
 * propagate; other kinds catch it and, if the session is still active, log it and post a reconnect
 * message.
 */
package app.voice;

import android.util.Log;

public final class PlaybackRunnable implements Runnable {

    public final int kind;
    public final VoiceSession session;
    public final U3.a_2 task;

    public PlaybackRunnable(VoiceSession voiceSession, U3.a_2 action, int i) {
        this.kind = i;
        this.session = voiceSession;
        this.task = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.session.active.get()) {
                    this.task.a();
                    break;
                }
                break;
            default:
                VoiceSession voiceSession = this.session;
                if (voiceSession.active.get()) {
                    try {
                        this.task.a();
                        break;
                    } catch (Exception e) {
                        // Checked again so that a failure arriving after the session was
                        // deactivated is dropped without a message.
                        if (voiceSession.active.get()) {
                            Log.w("iAgentVoice", "Voice playback failed", e);
                            voiceSession.postMessage("Voice audio playback stopped. Tap to reconnect.");
                            break;
                        }
                    }
                }
                break;
        }
    }
}
