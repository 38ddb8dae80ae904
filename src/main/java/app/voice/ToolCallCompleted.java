package app.voice;

/** A tool call step of the reply, completed (see ToolCallEvent). */
public final class ToolCallCompleted extends ToolCallEvent {
    public ToolCallCompleted(String kind, String id, String name, String status, String detail, String metadata, boolean truncated) {
        super(kind, id, name, status, detail, metadata, truncated);
    }
}
