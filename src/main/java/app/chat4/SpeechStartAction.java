/*
 * Keeps the input bar's keyboard, focus, speech and state handles as fields set once by the
 * constructor. a() runs the voice-start steps in order, on the calling thread, and returns
 * G3.p_2.a whichever branch it takes.
 */
package app.chat4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;

import app.chat2.ChatUiHelpers;

/**
 * The input bar's voice button: hides the keyboard, clears focus and stops any reply being read
 * aloud, then asks for the microphone when it is not granted yet, else turns voice input on.
 */
public final class SpeechStartAction implements U3.a_2 {
    public final t0.M0_2 keyboard;
    public final Z.g_2 focusManager;
    public final Context context;
    public final U3.a_2 onSend;
    public final d.e_2 permissionLauncher;
    public final TextToSpeech textToSpeech;
    public final I.c0_2 speakingMessageState;
    public final I.c0_2 utteranceState;
    public final I.c0_2 voiceInputState;
    public final I.c0_2 playbackState;
    public final I.c0_2 spokenTextState;
    public final I.c0_2 uiState;

    public SpeechStartAction(t0.M0_2 keyboard, Z.g_2 focusManager, Context context, U3.a_2 onSend, d.e_2 permissionLauncher, TextToSpeech textToSpeech, I.c0_2 speakingMessageState, I.c0_2 utteranceState, I.c0_2 voiceInputState, I.c0_2 playbackState, I.c0_2 spokenTextState, I.c0_2 uiState) {
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.context = context;
        this.onSend = onSend;
        this.permissionLauncher = permissionLauncher;
        this.textToSpeech = textToSpeech;
        this.speakingMessageState = speakingMessageState;
        this.utteranceState = utteranceState;
        this.voiceInputState = voiceInputState;
        this.playbackState = playbackState;
        this.spokenTextState = spokenTextState;
        this.uiState = uiState;
    }

    @Override
    public final Object a() {
        // Keyboard and focus manager may each be null; a null one is skipped and the other steps
        // still run.
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        if (this.focusManager != null) {
            this.focusManager.clearFocus(false);
        }
        // Playback is stopped before the permission check, so a reply being read aloud stops even
        // when this click only asks for the microphone.
        ChatUiHelpers.stopSpeech(this.textToSpeech, this.speakingMessageState, this.utteranceState);
        // Checks RECORD_AUDIO at runtime against the given context.
        if (this.context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            // On this path voice input is not turned on; this click only launches the permission
            // request.
            this.permissionLauncher.S("android.permission.RECORD_AUDIO");
        } else {
            // Voice input turns on only when the permission was already granted at the time of the
            // click.
            this.voiceInputState.setValue(true);
        }
        return G3.p_2.a;
    }
}
