package app.events;

import org.json.JSONObject;

/** One server-sent event of the chat stream: its name, request id, sequence, conversation id and JSON payload. */
public final class ChatEvent {
    public final String name;
    public final String requestId;
    public final Long sequence;
    public final String conversationId;
    public final JSONObject payload;

    public ChatEvent(String name, String requestId, Long sequence, String conversationId, JSONObject payload) {
        this.name = name;
        this.requestId = requestId;
        this.sequence = sequence;
        this.conversationId = conversationId;
        this.payload = payload;
    }

    public String toString() {
        return "ChatEvent(name=" + name + ", requestId=" + requestId + ", sequence=" + sequence + ", conversationId=" + conversationId + ", payload=" + payload + ")";
    }
}
