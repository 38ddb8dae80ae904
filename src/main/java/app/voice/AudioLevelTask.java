/*
 * Runs one of two actions picked by kind: kind 0 passes the float to the voice session's view
 * through setLevel; any other kind returns a Boolean computed from the target's g() result, with
 * the float as slack.
 */
package app.voice;

import java.util.List;

public final class AudioLevelTask implements U3.a_2 {

    public final int kind;
    public final Object target;
    public final float level;

    public AudioLevelTask(float f, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.level = f;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                VoiceSession voiceSession = (VoiceSession) this.target;
                voiceSession.backend.setLevel(this.level);
                return G3.p_2.a;
            default:
                t.n_2 layoutInfo = ((t.v_2) this.target).g();
                t.o_2 lastItem = (t.o_2) H3.m_2.k0((List) layoutInfo.j);
                // A null from k0 yields true; otherwise a must equal m - 1, and m + n may exceed l
                // by at most level.
                return Boolean.valueOf(lastItem == null || (lastItem.a == layoutInfo.m - 1 && (float) (lastItem.m + lastItem.n) <= ((float) layoutInfo.l) + this.level));
        }
    }
}
