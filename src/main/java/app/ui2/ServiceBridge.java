/*
 * Serves many roles in one class: kind records which constructor ran, and target holds the object
 * for that role. That object may be a voice session, a background voice service, a Parcel, an
 * animation spec, a segment table, a token rule set, a set or a thread pool. Each interface method
 * casts target to the type its role needs, so calling a method that doesn't fit the object in
 * target throws ClassCastException. Voice callbacks forward only final transcripts and stop the
 * service on disconnect. The animation methods delegate to an I1.i_2, and the key handler maps
 * modifier chords to command numbers before falling back to another handler.
 */
package app.ui2;

import A.ChatDao;

import E3.TokenPattern;
import E3.TokenRule;

import android.os.Parcel;
import android.util.Log;
import android.view.KeyEvent;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.activity.AgentUiHelpers;
import app.sync.MessageRole;
import app.voice.VoiceSession;
import app.voice.VoiceView;

import b0.H_2;
import b0.O_2;

import com.fenlerel.app.BackgroundVoiceService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.collect.C_2;
import app.collect.D;
import app.collect.q0_2;

import o4.y_2;

import y.P_2;
import y.Q_2;
import y.g0_2;

public final class ServiceBridge implements VoiceView, n.s_2, q0_2, n1.c_2, L2.d_2, P_2, O_2 {
    public final int kind;
    public Object target;

    public ServiceBridge(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Sets only kind. target stays null unless it is assigned from outside, so any method here
     * that dereferences target fails for this instance.
     */
    public ServiceBridge(int kind, boolean z) {
        this.kind = kind;
    }

    // Each row holds the segments between one time point and the next.
    public ServiceBridge(int[] arcModes, float[] timePoints, float[][] values) {
        this.kind = 1;
        // There is one row per interval between consecutive time points. arcModes needs at least
        // that many entries, and values needs one row more.
        int length = timePoints.length - 1;
        n.t_2[][] segments = new n.t_2[length][];
        // arcMode and type carry over between iterations: code 3 flips arcMode relative to the
        // previous step, and a code outside 0 to 5 keeps the previous type. Example: codes 3,3,1,3
        // give types 2,1,1,2, while code 0 gives type 3 without touching arcMode.
        int arcMode = 1;
        int type = 1;
        for (int index = 0; index < length; index++) {
            int curve = arcModes[index];
            if (curve != 0) {
                if (curve != 1) {
                    if (curve != 2) {
                        if (curve != 3) {
                            if (curve == 4) {
                                type = 4;
                            } else if (curve == 5) {
                                type = 5;
                            }
                        } else {
                            arcMode = arcMode == 1 ? 2 : 1;
                            type = arcMode;
                        }
                    } else {
                        arcMode = 2;
                        type = 2;
                    }
                } else {
                    arcMode = 1;
                    type = 1;
                }
            } else {
                type = 3;
            }
            float[] points = values[index];
            // Values are read as x,y pairs, so the column count is half the row length rounded up;
            // for example, 6 values give 3 columns.
            int count = (points.length / 2) + (points.length % 2);
            n.t_2[] row = new n.t_2[count];
            for (int column = 0; column < count; column++) {
                // Each entry joins this row's pair with the same pair in the next row, over the
                // interval from timePoints[index] to timePoints[index + 1].
                row[column] = new n.t_2(type, timePoints[index], timePoints[index + 1], values[index][column * 2], values[index][(column * 2) + 1], values[index + 1][column * 2], values[index + 1][(column * 2) + 1]);
            }
            segments[index] = row;
        }
        this.target = segments;
    }

    public ServiceBridge(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                H3.E_2.N(new String[]{"", "text", "plain", "bash", "sh", "shell", "kotlin", "java", "javascript", "js", "typescript", "ts", "python", "py", "json", "xml", "html", "css", "sql", "yaml", "yml", "c", "cpp", "csharp", "cs", "go", "rust", "swift"});
                // Kind 9 builds six named token rules, each with a single pattern, in the order
                // comment, string, keyword, number, operator, punctuation. It then stores them in
                // an E1.p_2.
                TokenRule[] rules = new TokenRule[6];
                TokenPattern[] commentPatterns = new TokenPattern[1];
                // Flag 8 is Pattern.MULTILINE, so $ matches at every line end and a // or #
                // comment stops at the end of its line.
                Pattern compile = Pattern.compile("//.*$|#.*$", 8);
                commentPatterns[0] = new TokenPattern(compile);
                rules[0] = ChatDao.tokenRule("comment", commentPatterns);
                TokenPattern[] stringPatterns = new TokenPattern[1];
                // Group 1 captures the opening quote. The body takes backslash escapes or any
                // character other than that quote, and then the same quote must close the string.
                // As a result, a single quote inside a double-quoted string does not end it.
                Pattern compile2 = Pattern.compile("(['\"])(?:\\\\.|(?!\\1).)*\\1");
                stringPatterns[0] = new TokenPattern(compile2);
                rules[1] = ChatDao.tokenRule("string", stringPatterns);
                TokenPattern[] keywordPatterns = new TokenPattern[1];
                // Flag 2 is Pattern.CASE_INSENSITIVE, so SELECT matches as well as select. The \b
                // anchors stop a word such as classes from matching class.
                Pattern compile3 = Pattern.compile("\\b(class|fun|val|var|if|else|when|for|while|return|import|package|public|private|const|let|def|async|await|function|select|from|where|insert|update|delete|true|false|null)\\b", 2);
                keywordPatterns[0] = new TokenPattern(compile3);
                rules[2] = ChatDao.tokenRule("keyword", keywordPatterns);
                TokenPattern[] numberPatterns = new TokenPattern[1];
                // Matches integers, or decimals with digits on both sides of the dot, such as 42
                // or 3.14.
                Pattern compile4 = Pattern.compile("\\b\\d+(?:\\.\\d+)?\\b");
                numberPatterns[0] = new TokenPattern(compile4);
                rules[3] = ChatDao.tokenRule("number", numberPatterns);
                TokenPattern[] operatorPatterns = new TokenPattern[1];
                Pattern compile5 = Pattern.compile("[-+*/%=!<>|&]+");
                operatorPatterns[0] = new TokenPattern(compile5);
                rules[4] = ChatDao.tokenRule("operator", operatorPatterns);
                TokenPattern[] punctuationPatterns = new TokenPattern[1];
                Pattern compile6 = Pattern.compile("[{}\\[\\]();,.]");
                punctuationPatterns[0] = new TokenPattern(compile6);
                rules[5] = ChatDao.tokenRule("punctuation", punctuationPatterns);
                ArrayList list = new ArrayList(6);
                Collections.addAll(list, rules);
                this.target = new E1.p_2(list);
                return;
            case 11:
                // Kind 11 holds an insertion-ordered set. Every other kind not listed builds an
                // s4.m_2 from r4.d_2.i and TimeUnit.MINUTES.
                this.target = new LinkedHashSet();
                return;
            default:
                this.target = new s4.m_2(r4.d_2.i, TimeUnit.MINUTES);
                return;
        }
    }

    public ServiceBridge(p4.a_2 threadFactory) {
        this.kind = 10;
        // Core size 0 with an unbounded maximum and a SynchronousQueue means no task waits in a
        // queue. Each task runs on an idle thread or a new one, and idle threads end after 60
        // seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public ServiceBridge(float f, float f2, n.r_2 vector) {
        this.kind = 4;
        n.s_2 builder;
        // A non-null vector selects E1.p_2; otherwise a kind-2 ServiceBridge is used. Either one
        // is wrapped in the I1.i_2 that b, e, h and l delegate to.
        if (vector != null) {
            builder = new E1.p_2(f, f2, vector);
        } else {
            builder = new ServiceBridge(f, f2);
        }
        this.target = new I1.i_2(builder);
    }

    public ServiceBridge(float f, float f2) {
        this.kind = 2;
        // get returns this D for every index.
        this.target = new D(f, f2, 0.01f);
    }

    public void writeEncodedFlags(long raw) {
        int flag;
        // Decoded values 0, 1L<<32 and 2L<<32 write the bytes 0, 1 and 2, and any other value also
        // writes 0. The float from N0.m_2.c is written only when the decoded value is non-zero.
        // target must be a Parcel.
        long decoded = N0.m_2.b(raw);
        if (N0.n_2.a(decoded, 0)) {
            flag = 0;
        } else if (N0.n_2.a(decoded, 4294967296L)) {
            flag = 1;
        } else {
            flag = N0.n_2.a(decoded, 8589934592L) ? 2 : 0;
        }
        writeByteValue((byte) flag);
        if (!N0.n_2.a(N0.m_2.b(raw), 0)) {
            writeFloatValue(N0.m_2.c(raw));
        }
    }

    public void onVoiceDisconnected(B4.g_2 socket, String reason) {
        VoiceSession voiceSession = (VoiceSession) this.target;
        // Reports a dropped connection only while the session is still active and not closing, so
        // a deliberate close posts nothing.
        if (!voiceSession.closing && voiceSession.active.get()) {
            voiceSession.postMessage("The voice connection ended. Tap to reconnect.");
        }
    }

    public void onVoiceFailure(B4.g_2 socket, Exception error, y_2 response) {
        VoiceSession voiceSession = (VoiceSession) this.target;
        if (!voiceSession.closing) {
            // The HTTP status is logged as "null" when no response arrived. A closing session
            // neither logs nor posts anything.
            Log.w("iAgentVoice",
                    "Voice connection failed (HTTP " + String.valueOf(response != null ? Integer.valueOf(response.g) : null) + ")",
                    error);
            voiceSession.postMessage("Voice mode is temporarily unavailable. Please try again.");
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public long b(n.r_2 start, n.r_2 end, n.r_2 velocity) {
        // b, e, h and l need a kind-4 instance, whose target is the I1.i_2.
        return ((I1.i_2) this.target).b(start, end, velocity);
    }

    @Override
    public void appendUserText(String text, boolean isFinal) {
        // Partial transcripts are dropped; only final text is delivered, as a USER message.
        if (isFinal) {
            MessageRole role = MessageRole.USER;
            BackgroundVoiceService.deliverMessage((BackgroundVoiceService) this.target, role, text);
        }
    }

    @Override
    public void onStarted() {}

    @Override
    public n.r_2 e(n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return ((I1.i_2) this.target).e(start, end, velocity);
    }

    @Override
    public void setLevel(float level) {}

    @Override
    public void g(int code, Serializable data) {
        String s;
        // Maps a ProfileInstaller result code to its name; 9 and unknown codes get an empty
        // string.
        switch (code) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data cast to Throwable, so data must be a
        // Throwable or null for them; other codes log at debug level. In both cases the code is
        // then set as the receiver's result code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public C_2 get(int i) {
        // The index is ignored: kind 2 returns its D target, and every other kind casts target to
        // C_2.
        switch (this.kind) {
            case 2:
                return (D) this.target;
            default:
                return (C_2) this.target;
        }
    }

    @Override
    public n.r_2 h(long playTime, n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return ((I1.i_2) this.target).h(playTime, start, end, velocity);
    }

    @Override
    public void showIdle() {}

    @Override
    public void j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public H_2 k(long size, N0.k_2 direction, N0.b_2 density) {
        // Size, direction and density are ignored; the result wraps the b0.i_2 target in b0.E_2.
        return new b0.E_2((b0.i_2) this.target);
    }

    @Override
    public n.r_2 l(long playTime, n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return ((I1.i_2) this.target).l(playTime, start, end, velocity);
    }

    @Override
    public void m(L2.q_2 task) {
        // An exception takes precedence and is passed to g, wrapped by failureOf. Without one, a
        // set d leads to z with null; otherwise g receives task.f().
        Exception exception = task.e();
        if (exception == null) {
            if (task.d) {
                ((e4.h_2) this.target).z(null);
            } else {
                ((e4.h_2) this.target).g(task.f());
            }
        } else {
            ((e4.h_2) this.target).g(AgentUiHelpers.failureOf(exception));
        }
    }

    @Override
    public void showSpeaking() {}

    @Override
    public void showStopped() {}

    @Override
    public void appendText(String text, boolean isFinal) {
        // As with user text, only final assistant text is delivered, here as an ASSISTANT message.
        if (isFinal) {
            MessageRole role = MessageRole.ASSISTANT;
            BackgroundVoiceService.deliverMessage((BackgroundVoiceService) this.target, role, text);
        }
    }

    @Override
    public void showConnecting() {}

    @Override
    public void showNotice(String message) {}

    /**
     * Stops the background voice service when the voice session disconnects.
     */
    @Override
    public void onDisconnected() {
        ((BackgroundVoiceService) this.target).stopSelf();
    }

    @Override
    public void showError(String message) {}

    @Override
    public int w(KeyEvent event) {
        // Chords are checked in the order Ctrl+Shift, Ctrl, Shift, Alt, and only the first branch
        // whose modifiers match is tried. So Ctrl+Shift with a key missing from its table does not
        // fall back to the Ctrl table. Example: Ctrl with g0_2.i gives 4, and adding Shift gives
        // 35.
        boolean shiftPressed = event.isShiftPressed();
        int command = 0;
        if (shiftPressed && event.isCtrlPressed()) {
            long key = z1.D.b(event.getKeyCode());
            if (k0.a_2.a(key, g0_2.i)) {
                command = 35;
            } else if (k0.a_2.a(key, g0_2.j)) {
                command = 36;
            } else if (k0.a_2.a(key, g0_2.k)) {
                command = 38;
            } else if (k0.a_2.a(key, g0_2.l)) {
                command = 37;
            }
        } else if (event.isCtrlPressed()) {
            long key = z1.D.b(event.getKeyCode());
            if (k0.a_2.a(key, g0_2.i)) {
                command = 4;
            } else if (k0.a_2.a(key, g0_2.j)) {
                command = 3;
            } else if (k0.a_2.a(key, g0_2.k)) {
                command = 6;
            } else if (k0.a_2.a(key, g0_2.l)) {
                command = 5;
            } else if (k0.a_2.a(key, g0_2.c)) {
                command = 20;
            } else if (k0.a_2.a(key, g0_2.t)) {
                command = 23;
            } else if (k0.a_2.a(key, g0_2.s)) {
                command = 22;
            } else if (k0.a_2.a(key, g0_2.h)) {
                command = 43;
            }
        } else if (event.isShiftPressed()) {
            long key = z1.D.b(event.getKeyCode());
            if (k0.a_2.a(key, g0_2.o)) {
                command = 41;
            } else if (k0.a_2.a(key, g0_2.p)) {
                command = 42;
            }
        } else if (event.isAltPressed()) {
            long key = z1.D.b(event.getKeyCode());
            if (k0.a_2.a(key, g0_2.s)) {
                command = 24;
            } else if (k0.a_2.a(key, g0_2.t)) {
                command = 25;
            }
        }
        // 0 means no chord matched, so the event is passed to the Q_2 target.
        return command == 0 ? ((Q_2) this.target).w(event) : command;
    }

    @Override
    public void setStatus(String name, boolean completed) {}

    /**
     * writeByteValue and writeFloatValue write straight into the Parcel target.
     */
    public void writeByteValue(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloatValue(float f) {
        ((Parcel) this.target).writeFloat(f);
    }
}
