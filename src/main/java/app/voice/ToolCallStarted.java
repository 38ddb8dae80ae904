package app.voice;

/** A tool call step of the reply, started (see ToolCallEvent). */
public final class ToolCallStarted extends ToolCallEvent {
    public ToolCallStarted(String kind, String id, String name, String status, String detail, String metadata, boolean truncated) {
        super(kind, id, name, status, detail, metadata, truncated);
    }
}
