/*
 * Forwards its six stored constructor values, together with the composer passed to j, to
 * ChatUiHelpers.ActionButton.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;

public final class SessionStarter2 implements U3.e_2 {
    public final h0.e_2 session;
    public final String sessionId;
    public final long startTime;
    public final U3.a_2 callback;
    public final int mode;
    public final int retries;

    public SessionStarter2(h0.e_2 session, String sessionId1, long startTime, U3.a_2 callback, int mode, int retries) {
        this.session = session;
        this.sessionId = sessionId1;
        this.startTime = startTime;
        this.callback = callback;
        this.mode = mode;
        this.retries = retries;
    }

    @Override
    public final Object j(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2)composerArg;
        // The changed argument is ignored. Mode gets its lowest bit set before I.d_2.W, so 4
        // becomes 5 and 5 stays 5, and retries is passed last.
        ChatUiHelpers.ActionButton(this.session, this.sessionId, this.startTime, this.callback, composer, I.d_2.W(this.mode | 1), this.retries);
        return G3.p_2.a;
    }
}
