package app.voice;

/** The speaking pace of the replies (preference key "speed"). */
public enum ModelEntry {
    SLOW("Slow", "slow"),
    NORMAL("Normal", "normal"),
    FAST("Fast", "fast");

    public static final O3.EnumEntriesList models = new O3.EnumEntriesList(kotlin.enums.EnumEntriesKt.enumEntries(values()));
    public final String label;
    public final String wire;

    ModelEntry(String label, String wire) {
        this.label = label;
        this.wire = wire;
    }
}
