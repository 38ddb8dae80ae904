package app.voice;

/** The spoken language of voice mode (preference key "language"); AUTO lets the backend detect it. */
public enum AgentEntry {
    AUTO("Automatic", "auto"),
    ENGLISH("English", "en"),
    SPANISH("Spanish", "es"),
    FRENCH("French", "fr"),
    GERMAN("German", "de"),
    ITALIAN("Italian", "it"),
    PORTUGUESE("Portuguese", "pt");

    public static final O3.EnumEntriesList agents = new O3.EnumEntriesList(kotlin.enums.EnumEntriesKt.enumEntries(values()));
    public final String label;
    public final String wire;

    AgentEntry(String label, String wire) {
        this.label = label;
        this.wire = wire;
    }
}
