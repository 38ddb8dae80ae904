/*
 * Receives the TextToSpeech init status and wraps it in a TtsInitTask together with the holder,
 * scope, state and controller given at construction. It posts that task to the given Handler, so
 * the follow-up runs on the Handler's thread rather than inside the callback.
 */
package app.chat4;

import F.l3;
import I.c0_2;
import V3.u_2;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import e4.v_2;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Handler handler;
    public final u_2 holder;
    public final v_2 scope;
    public final c0_2 state;
    public final l3 controller;

    public TtsInitListener(Handler handler, u_2 holder, v_2 scope, c0_2 state, l3 controller) {
        this.handler = handler;
        this.holder = holder;
        this.scope = scope;
        this.state = state;
        this.controller = controller;
    }

    // Hands the init status over to the handler's thread.
    @Override
    public final void onInit(int status) {
        this.handler.post(new TtsInitTask(status, this.holder, this.scope, this.state, this.controller));
    }
}
