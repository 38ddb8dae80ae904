package app.voice;

/**
 * A tool call step of the reply (kind and id key it in the activity timeline; metadata is its
 * parent id): the fields that ToolCallStarted, ToolCallUpdated and ToolCallCompleted share.
 */
public abstract class ToolCallEvent implements ChatEvent {
    public final String kind;
    public final String id;
    public final String name;
    public final String status;
    public final String detail;
    public final String metadata;
    public final boolean truncated;

    protected ToolCallEvent(String kind, String id, String name, String status, String detail, String metadata, boolean truncated) {
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.status = status;
        this.detail = detail;
        this.metadata = metadata;
        this.truncated = truncated;
    }

    public String toString() {
        return getClass().getSimpleName() + "(kind=" + kind + ", id=" + id + ", name=" + name + ", status=" + status + ")";
    }
}
