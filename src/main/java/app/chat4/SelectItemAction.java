package app.chat4;

import androidx.compose.runtime.MutableState;

import app.voice.AgentEntry;
import app.voice.ModelEntry;
import app.voice.ProjectEntry;
import app.voice.ThemeEntry;
import app.voice.VoicePreferences;

/**
 * A voice-settings chip's click: the preferences in state get entry in the slot kind names (0
 * voice, 1 language, 2 tone, 3 speed); the other three slots keep their values.
 */
public final class SelectItemAction implements U3.a_2 {
    public final Object entry;
    public final MutableState state;
    public final int kind;

    public SelectItemAction(Object entry, MutableState state, int kind) {
        this.entry = entry;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        VoicePreferences current = (VoicePreferences) this.state.getValue();
        // copy$default keeps each slot whose bit is set: 1 voice, 2 language, 4 tone, 8 speed.
        switch (this.kind) {
            case 0:
                this.state.setValue(VoicePreferences.copy$default(current, (ProjectEntry) this.entry, null, null, null, 14));
                break;
            case 1:
                this.state.setValue(VoicePreferences.copy$default(current, null, (AgentEntry) this.entry, null, null, 13));
                break;
            case 2:
                this.state.setValue(VoicePreferences.copy$default(current, null, null, (ThemeEntry) this.entry, null, 11));
                break;
            default:
                this.state.setValue(VoicePreferences.copy$default(current, null, null, null, (ModelEntry) this.entry, 7));
                break;
        }
        return G3.p_2.a;
    }
}
