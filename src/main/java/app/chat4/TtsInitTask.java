package app.chat4;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Runs on the main thread once the speech engine reports its init status: on success the engine
 * takes the device language and readyState turns true; a failed start or a missing language shows
 * its notice instead.
 */
public final class TtsInitTask implements Runnable {
    public final int status;
    public final V3.u_2 engineRef;
    public final e4.v_2 scope;
    public final I.c0_2 readyState;
    public final F.l3 snackbar;

    public TtsInitTask(int status, V3.u_2 engineRef, e4.v_2 scope, I.c0_2 readyState, F.l3 snackbar) {
        this.status = status;
        this.engineRef = engineRef;
        this.scope = scope;
        this.readyState = readyState;
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        TextToSpeech engine = (TextToSpeech) engineRef.d;
        if (status != TextToSpeech.SUCCESS || engine == null) {
            e4.BuildersKt.launch$default(scope, null, null, new SpeechStartFailureNotice(snackbar, null), 3);
            return;
        }
        int language = engine.setLanguage(Locale.getDefault());
        if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
            e4.BuildersKt.launch$default(scope, null, null, new SpeechUnavailableNotice(snackbar, null), 3);
            return;
        }
        readyState.setValue(Boolean.TRUE);
    }
}
