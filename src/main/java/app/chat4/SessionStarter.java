/*
 * Runs through a(), which takes no arguments, and swaps the VoiceSession stored in sessionState
 * for a fresh one. The text, error, progress and status holders reset here are the same ones
 * packed into SessionParams for the new session, alongside settings, client and navigator.
 */
package app.chat4;

import I.SessionParams;
import android.content.Context;
import app.voice.VoicePreferences;
import app.voice.VoiceSession;

/*
 * Closes the current voice session, clears the text and progress state,
 * marks the status as STARTING and opens a new voice session with the
 * preferences held at this moment.
 */
public final class SessionStarter implements U3.a_2 {
    public final Z.g_2 repository;
    public final I.c0_2 sessionState;
    public final I.c0_2 status;
    public final I.c0_2 promptText;
    public final I.c0_2 draftText;
    public final I.c0_2 errorText;
    public final I.c0_2 progress;
    public final e4.v_2 client;
    public final t0.M0_2 callback;
    public final Context context;
    public final F.l3 navigator;
    public final I.c0_2 config;
    public final ChatViewModel settings;

    public SessionStarter(t0.M0_2 callback, Z.g_2 repository, Context context, I.c0_2 sessionState, I.c0_2 promptText, I.c0_2 draftText, I.c0_2 errorText, I.c0_2 progress, I.c0_2 status, ChatViewModel settings, e4.v_2 client, F.l3 navigator, I.c0_2 config) {
        this.callback = callback;
        this.repository = repository;
        this.context = context;
        this.sessionState = sessionState;
        this.promptText = promptText;
        this.draftText = draftText;
        this.errorText = errorText;
        this.progress = progress;
        this.status = status;
        this.settings = settings;
        this.client = client;
        this.navigator = navigator;
        this.config = config;
    }

    @Override
    public final Object a() {
        // On the first call sessionState holds null, so there is nothing to close.
        VoiceSession previousSession = (VoiceSession) this.sessionState.getValue();
        if (previousSession != null) {
            previousSession.close();
        }
        this.promptText.setValue("");
        this.draftText.setValue("");
        this.errorText.setValue("");
        k0.c_2.h(0.0F, this.progress);
        this.status.setValue(AssistantState.STARTING);
        t0.M0_2 finisher = this.callback;
        // callback may be null. When it is set, it must be a t0.k0_2, or the cast fails before the
        // new session is built.
        if (finisher != null) {
            ((t0.k0_2) finisher).a();
        }
        Z.g_2.a(this.repository);
        ChatViewModel settings = this.settings;
        e4.v_2 client = this.client;
        F.l3 navigator = this.navigator;
        SessionParams params = new SessionParams(this.status, this.errorText, this.progress, this.promptText, this.draftText, settings, client, navigator);
        // Preferences are read at call time, so later changes to config reach a session only after
        // another call to a().
        VoicePreferences preferences = (VoicePreferences) this.config.getValue();
        Context context = this.context;
        VoiceSession session = new VoiceSession(context, params, preferences);
        session.start();
        // Stored only after start() returns; if start() throws, sessionState keeps the earlier,
        // already closed session.
        this.sessionState.setValue(session);
        return G3.p_2.a;
    }
}
