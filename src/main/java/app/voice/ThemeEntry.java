/*
 * Lists the reply tones. Each constant pairs a display label with its lower-case wire value, and
 * themes exposes them in declaration order.
 */
package app.voice;

/** The tone of the spoken replies (preference key "tone"). */
public enum ThemeEntry {
    BALANCED("Balanced", "balanced"),
    FRIENDLY("Friendly", "friendly"),
    FORMAL("Formal", "formal");

    /**
     * Built from values(), so a constant added above is listed here too.
     */
    public static final O3.EnumEntriesList themes = new O3.EnumEntriesList(kotlin.enums.EnumEntriesKt.enumEntries(values()));
    public final String label;
    public final String wire;

    ThemeEntry(String label, String wire) {
        this.label = label;
        this.wire = wire;
    }
}
