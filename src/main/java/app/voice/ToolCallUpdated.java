package app.voice;

/** A tool call step of the reply, updated (see ToolCallEvent). */
public final class ToolCallUpdated extends ToolCallEvent {
    public ToolCallUpdated(String kind, String id, String name, String status, String detail, String metadata, boolean truncated) {
        super(kind, id, name, status, detail, metadata, truncated);
    }
}
