package app.voice;

/** The full reasoning text so far for one reasoning id; replaces what the deltas built up. */
public final class ThinkingUpdate implements ChatEvent {
    public final String reasoningId;
    public final String text;

    public ThinkingUpdate(String reasoningId, String text) {
        this.reasoningId = reasoningId;
        this.text = text;
    }

    public String toString() {
        return "ThinkingUpdate(reasoningId=" + reasoningId + ", text=" + text + ")";
    }
}
