/*
 * Performs one UI or voice action picked by kind, reading target and argument with the casts that
 * kind expects. Kind 0 hands a task to the voice session's executor wrapped in a failure-reporting
 * PlaybackRunnable. Kind 1 writes a chunk of audio to the session's AudioTrack. The other kinds
 * forward a value to a callback, pass text to h_2's a, open a share chooser, share activity
 * output, or compute a scroll index. Passing objects of the wrong type for a kind fails with
 * ClassCastException.
 */
package app.voice;

import F.A0_2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.util.Log;

import java.util.List;

import app.chat4.OpenAttachmentSession;
import app.chat4.ResponseFollowing;
import app.chat4.ExecutionGroup;
import app.chat4.FollowUpChoice;
import app.activity.ActivityHelpers;

import t0.g0_2;
import t0.h_2;

public final class VoiceTask implements U3.a_2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public VoiceTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                VoiceSession voiceSession = (VoiceSession) this.target;
                // PlaybackRunnable kind 1 runs the task only while the session is active and turns
                // an exception into a logged reconnect message.
                voiceSession.executor.execute(new PlaybackRunnable(voiceSession, (U3.a_2) this.argument, 1));
                return G3.p_2.a;
            case 1:
                VoiceSession voiceSession2 = (VoiceSession) this.target;
                AudioTrack audioTrack = voiceSession2.audioTrack;
                // With no track, the chunk is dropped.
                if (audioTrack != null) {
                    AudioTrack audioTrack2 = audioTrack;
                    // Play state 3 is PLAYSTATE_PLAYING, so a paused or stopped track is restarted
                    // before writing.
                    if (audioTrack2.getPlayState() != 3) {
                        audioTrack2.play();
                    }
                    C4.m_2 bytes = (C4.m_2) this.argument;
                    // Write mode 0 is WRITE_BLOCKING, so the call waits until the bytes are
                    // queued. A negative result is an error code; it is reported and the write is
                    // not retried.
                    int written = audioTrack2.write(bytes.q(), 0, bytes.d(), 0);
                    if (written < 0) {
                        Log.w("iAgentVoice", "Voice playback failed: " + written);
                        voiceSession2.postMessage("Voice audio playback stopped. Tap to reconnect.");
                    }
                }
                return G3.p_2.a;
            case 2:
                String prompt = ((FollowUpChoice) this.argument).prompt;
                ((U3.c_2) this.target).k(prompt);
                return G3.p_2.a;
            case 3:
                e4.x_2.u((e4.v_2) this.target, null, null, new OpenAttachmentSession((A0_2) this.argument, null), 3);
                return G3.p_2.a;
            case 4:
                GitHubDeviceCode gitHubDeviceCodeValue = (GitHubDeviceCode) ((I.c0_2) this.argument).getValue();
                String userCode = gitHubDeviceCodeValue.userCode;
                B0.g_2 clipText = new B0.g_2(userCode, null, 6);
                ((h_2) ((g0_2) this.target)).a(clipText);
                return G3.p_2.a;
            case 5:
                String text = (String) this.argument;
                B0.g_2 clipText2 = new B0.g_2(text, null, 6);
                ((h_2) ((g0_2) this.target)).a(clipText2);
                return G3.p_2.a;
            case 6:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", (String) this.argument);
                ((Context) this.target).startActivity(Intent.createChooser(intent, "Share response"));
                return G3.p_2.a;
            case 7:
                t.n_2 layoutInfo = ((t.v_2) this.target).g();
                t.o_2 lastItem = (t.o_2) H3.m_2.k0((List) layoutInfo.j);
                int i = layoutInfo.m;
                // True when the last visible item is not the fully shown final item.
                boolean scrolledAway = lastItem != null && (lastItem.a != i - 1 || lastItem.m + lastItem.n > layoutInfo.l);
                ResponseFollowing responseFollowingValue = (ResponseFollowing) ((I.c0_2) this.argument).getValue();
                // Example: with m = 10, a last visible item whose a is 9 but whose m + n is 1050
                // against l = 1000 counts as scrolled away. Kind 7 then returns 9 when following
                // is set and readingActivity is not, and -1 otherwise.
                return Integer.valueOf((responseFollowingValue.following && !responseFollowingValue.readingActivity && scrolledAway) ? i - 1 : -1);
            case 8:
                VoicePreferences voicePreferencesValue = (VoicePreferences) ((I.c0_2) this.argument).getValue();
                ((U3.c_2) this.target).k(voicePreferencesValue);
                return G3.p_2.a;
            case 9:
                ((U3.c_2) this.target).k((String) this.argument);
                return G3.p_2.a;
            case 10:
                ExecutionGroup executionGroup = (ExecutionGroup) this.target;
                ActivityHelpers.shareActivityOutput((Context) this.argument, executionGroup.rows);
                return G3.p_2.a;
            // Joins the group's rows with joinForShare and passes the text to h_2's a, as kinds 4
            // and 5 do with single strings.
            default:
                String strJoinForShare = ActivityHelpers.joinForShare(((ExecutionGroup) this.argument).rows);
                ((h_2) ((g0_2) this.target)).a(new B0.g_2(strJoinForShare, null, 6));
                return G3.p_2.a;
        }
    }
}
