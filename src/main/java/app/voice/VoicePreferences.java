/*
 * Value object holding four final entries, with copy, equality, hashing and a text form built over
 * all four.
 */
package app.voice;

public final class VoicePreferences {
    public final AgentEntry language;
    public final ThemeEntry tone;
    public final ProjectEntry voice;
    public final ModelEntry speed;

    /**
     * The arguments run voice, language, tone, speed, which is not the order in which the fields
     * are declared.
     */
    public VoicePreferences(ProjectEntry voice, AgentEntry language, ThemeEntry tone, ModelEntry speed) {
        this.voice = voice;
        this.language = language;
        this.tone = tone;
        this.speed = speed;
    }

    /**
     * Each set bit of the mask keeps the current value instead of the argument: bit 1 is voice, 2
     * is language, 4 is tone and 8 is speed. A mask of 5 keeps voice and tone and takes language
     * and speed from the arguments.
     */
    public static VoicePreferences copy$default(VoicePreferences voicePreferences, ProjectEntry projectEntry, AgentEntry agentEntry, ThemeEntry themeEntry, ModelEntry modelEntry, int i) {
        if ((i & 1) != 0) {
            projectEntry = voicePreferences.voice;
        }
        if ((i & 2) != 0) {
            agentEntry = voicePreferences.language;
        }
        if ((i & 4) != 0) {
            themeEntry = voicePreferences.tone;
        }
        if ((i & 8) != 0) {
            modelEntry = voicePreferences.speed;
        }
        return new VoicePreferences(projectEntry, agentEntry, themeEntry, modelEntry);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoicePreferences)) {
            return false;
        }
        VoicePreferences voicePreferences = (VoicePreferences) other;
        // Entries are compared by reference, not with equals.
        if (this.voice != voicePreferences.voice) {
            return false;
        }
        if (this.language != voicePreferences.language) {
            return false;
        }
        if (this.tone != voicePreferences.tone) {
            return false;
        }
        return this.speed == voicePreferences.speed;
    }

    public final int hashCode() {
        // Computes ((voice*31 + language)*31 + tone)*31 + speed over the entries' hash codes. A
        // null entry throws here, although equals accepts it.
        return this.speed.hashCode() + ((this.tone.hashCode() + ((this.language.hashCode() + (this.voice.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VoicePreferences(voice=" + this.voice + ", language=" + this.language + ", tone=" + this.tone + ", speed=" + this.speed + ")";
    }
}
