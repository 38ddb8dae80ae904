package app.chat4;

/**
 * One entry of the activity timeline: its title, the one-line summary its row reads out and the
 * details shown when it is opened.
 */
public final class ActivityEntry {
    private final String title;
    private final String summary;
    public final String details;

    public ActivityEntry(String title, String summary, String details) {
        this.title = title;
        this.summary = summary;
        this.details = details;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }
}
