package app.voice;

/** The voice that speaks the replies in voice mode (preference key "voice"). */
public enum ProjectEntry {
    AVA("Ava", "ava"),
    ORION("Orion", "orion"),
    NOVA("Nova", "nova"),
    ECHO("Echo", "echo");

    public static final O3.EnumEntriesList projects = new O3.EnumEntriesList(kotlin.enums.EnumEntriesKt.enumEntries(values()));
    public final String label;
    public final String wire;

    ProjectEntry(String label, String wire) {
        this.label = label;
        this.wire = wire;
    }
}
