/*
 * Runs one deferred action each time a is called, and kind picks the action. In the preference
 * kinds, the VoicePreferences in the state holder is replaced by a copy that differs in one slot.
 * In the reading kind, the reader must accept a first frame before a loop reads the rest. On every
 * exit path the connection is told how the loop ended, and then p4.b_2.d receives the reader.
 */
package app.chat4;

import app.voice.AgentEntry;
import app.voice.ModelEntry;
import app.voice.ProjectEntry;
import app.voice.ThemeEntry;
import app.voice.VoicePreferences;

import java.io.IOException;

/**
 * Kinds 0 to 3 store an enum choice into the preferences state; kind 4 reads frames until the reader is done.
 */
public final class DeferredWork implements U3.a_2 {
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * Use only kinds 0 to 3 with this constructor, and pass the matching entry type, because the
     * branches cast value to ProjectEntry, AgentEntry, ThemeEntry or ModelEntry in that order.
     */
    public DeferredWork(Enum value, I.c0_2 target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * The connection goes into target and the reader into value, and the default branch casts them
     * back that way.
     */
    public DeferredWork(v4.n_2 connection, v4.r_2 reader) {
        this.kind = 4;
        this.target = connection;
        this.value = reader;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    I.c0_2 state = (I.c0_2) this.target;
                    VoicePreferences voicePreferences = (VoicePreferences) state.getValue();
                    // The last argument has one bit per slot, set for each slot that keeps its
                    // current value. 14 is binary 1110, so only the first slot, the project, takes
                    // the new entry. The masks 13, 11 and 7 below clear the second, third and
                    // fourth bit instead.
                    state.setValue(VoicePreferences.copy$default(voicePreferences, (ProjectEntry) this.value, null, null, null, 14));
                    return G3.p_2.a;
                }
            case 1:
                {
                    I.c0_2 state2 = (I.c0_2) this.target;
                    VoicePreferences voicePreferences2 = (VoicePreferences) state2.getValue();
                    state2.setValue(VoicePreferences.copy$default(voicePreferences2, null, (AgentEntry) this.value, null, null, 13));
                    return G3.p_2.a;
                }
            case 2:
                {
                    I.c0_2 state3 = (I.c0_2) this.target;
                    VoicePreferences voicePreferences3 = (VoicePreferences) state3.getValue();
                    state3.setValue(VoicePreferences.copy$default(voicePreferences3, null, null, (ThemeEntry) this.value, null, 11));
                    return G3.p_2.a;
                }
            case 3:
                {
                    I.c0_2 state4 = (I.c0_2) this.target;
                    VoicePreferences voicePreferences4 = (VoicePreferences) state4.getValue();
                    state4.setValue(VoicePreferences.copy$default(voicePreferences4, null, null, null, (ModelEntry) this.value, 7));
                    return G3.p_2.a;
                }
            default:
                {
                    v4.n_2 connection = (v4.n_2) this.target;
                    v4.r_2 reader = (v4.r_2) this.value;
                    // Close codes: (1, 9) on a clean end, (2, 2) on an I/O failure, (3, 3) on any other failure
                    try {
                        // The first call passes true and must succeed, because a false result
                        // becomes an IOException and takes the I/O failure path.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Reading continues until reader.a returns false, and all the work happens
                        // inside that call.
                        while (reader.a(false, this)) {
                        }
                    } catch (IOException e) {
                        connection.a(2, 2, e);
                        p4.b_2.d(reader);
                        // An I/O failure does not propagate, since the method returns normally
                        // after reporting it.
                        return G3.p_2.a;
                    } catch (Throwable th) {
                        connection.a(3, 3, null);
                        p4.b_2.d(reader);
                        // Any other throwable is rethrown, but only after the connection and
                        // reader calls.
                        throw th;
                    }
                    connection.a(1, 9, null);
                    p4.b_2.d(reader);
                    return G3.p_2.a;
                }
        }
    }
}
