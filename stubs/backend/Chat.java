/*
 * Stand-in for the app's backend service: the chat stream (POST /v1/chat, answered as
 * server-sent events) and the server-side conversations it keeps (/v1/conversations/{id}). The
 * reply is computed by the Composer from the prompt, attachments, instructions and earlier turns.
 *
 * Every event is "id: <sequence>\nevent: <name>\ndata: <json>\n\n"; every data object carries
 * request_id, sequence and conversation_id besides the fields listed at each event below.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import backend.Exchange.ApiError;
import backend.Exchange.J;

final class Chat {
    static final class Message {
        final String id;
        final String role;
        final String content;
        final long createdAt = System.currentTimeMillis() / 1000;

        Message(String id, String role, String content) {
            this.id = id;
            this.role = role;
            this.content = content;
        }
    }

    static final class Conversation {
        final String id;
        final String owner;
        final List<Message> messages = new ArrayList<>();
        int attempts;

        Conversation(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Files files;
    /** Pause between stream chunks of 256 bytes, so replies arrive over time; 0 sends at once. */
    volatile long streamDelayMillis = 8;

    Chat(Files files) {
        this.files = files;
    }

    MockResponse handle(Exchange ex) throws Exception {
        if (ex.is("POST", "/v1/chat")) return stream(ex, ex.json());
        if (ex.is("GET", "/v1/conversations/*")) return Exchange.ok(view(own(ex, ex.seg(2))));
        if (ex.is("DELETE", "/v1/conversations/*")) {
            Conversation c = own(ex, ex.seg(2));
            conversations.remove(c.id);
            return Exchange.ok(J.o("id", c.id, "deleted", true));
        }
        return null;
    }

    private Conversation own(Exchange ex, String id) {
        Conversation c = conversations.get(id);
        if (c == null || !c.owner.equals(ex.owner())) throw new ApiError(404, "Conversation not found.");
        return c;
    }

    private static JSONObject view(Conversation c) {
        JSONArray ms = new JSONArray();
        for (Message m : c.messages) ms.put(J.o("id", m.id, "role", m.role, "content", m.content, "created_at", m.createdAt));
        return J.o("id", c.id, "messages", ms);
    }

    /** Collects the events of one reply. */
    private static final class Events {
        final String requestId = "req-" + Accounts.randomHex(8);
        final String conversationId;
        final StringBuilder body = new StringBuilder();
        int sequence;

        Events(String conversationId) {
            this.conversationId = conversationId;
        }

        void add(String name, Object... fields) {
            JSONObject data = J.o(fields);
            J.put(data, "request_id", requestId);
            J.put(data, "sequence", ++sequence);
            J.put(data, "conversation_id", conversationId);
            body.append("id: ").append(sequence).append('\n')
                    .append("event: ").append(name).append('\n')
                    .append("data: ").append(data).append("\n\n");
        }
    }

    /**
     * POST /v1/chat {conversation_id, content, attachments[references], model, stream,
     * instructions, retry}. A blank conversation_id starts a new conversation. retry replaces the
     * last reply (and reuses the last prompt when content is blank). The events are:
     *   conversation.started {conversationId}
     *   message.started {message_id}
     *   intent {intentId, text}
     *   reasoning.started {reasoningId}; reasoning.delta {reasoningId, delta};
     *   reasoning.completed {reasoningId, status}
     *   progress.update {progressId, text, parentId, name}; progress.delta {progressId, delta, parentId};
     *   progress.completed {progressId, status, parentId}
     *   code.change {id, path, content, status, truncated, additions, deletions} (code requests)
     *   generated.file {reference, filename, mimeType, byteSize, viewUrl, downloadUrl} (image requests)
     *   content.delta {delta} (several; one when stream is false)
     *   chat.completed {content, reasoning, ok}
     *   error {message, code, retryable} instead of the reply when the request cannot be answered.
     */
    private MockResponse stream(Exchange ex, JSONObject req) throws Exception {
        String owner = ex.owner();
        String conversationId = J.str(req, "conversation_id").trim();
        if (conversationId.isEmpty()) conversationId = "conv-" + UUID.randomUUID();
        Conversation c = conversations.get(conversationId);
        if (c != null && !c.owner.equals(owner)) throw new ApiError(403, "This conversation belongs to another account.");
        if (c == null) {
            c = new Conversation(conversationId, owner);
            conversations.put(conversationId, c);
        }
        Events ev = new Events(conversationId);
        ev.add("conversation.started", "conversationId", conversationId);

        String content = J.str(req, "content");
        String model = J.str(req, "model").trim();
        if (model.isEmpty()) model = Composer.MODELS[0][0];
        boolean stream = !req.has("stream") || req.optBoolean("stream", true);
        boolean retry = req.optBoolean("retry");
        String instructions = J.str(req, "instructions");

        List<Files.Blob> attached = new ArrayList<>();
        JSONArray refs = req.optJSONArray("attachments");
        if (refs != null) {
            for (int i = 0; i < refs.length(); i++) {
                Object item = refs.get(i);
                String ref = item instanceof JSONObject ? J.str((JSONObject) item, "reference") : String.valueOf(item);
                Files.Blob b = files.attachments.get(ref);
                if (b == null || !b.owner.equals(owner)) {
                    ev.add("error", "message", "Attachment " + ref + " was not found. Upload it again.",
                            "code", "file_processing_error", "retryable", false);
                    return sse(ev);
                }
                attached.add(b);
            }
        }
        if (Composer.model(model) == null) {
            ev.add("error", "message", "The model \"" + model + "\" is not available. Choose another model.",
                    "code", "model_unavailable_error", "retryable", true);
            return sse(ev);
        }
        if (retry) {
            c.attempts++;
            if (!c.messages.isEmpty() && c.messages.get(c.messages.size() - 1).role.equals("assistant")) {
                c.messages.remove(c.messages.size() - 1);
            }
            Message lastUser = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
            if (lastUser != null && lastUser.role.equals("user")
                    && (content.isBlank() || lastUser.content.equals(content))) {
                content = lastUser.content;
                c.messages.remove(c.messages.size() - 1);
            }
        } else {
            c.attempts = 0;
        }
        if (content.isBlank() && attached.isEmpty()) {
            ev.add("error", "message", "Write a message or attach a file.", "code", "client_validation_error", "retryable", false);
            return sse(ev);
        }
        if (content.length() > 320000) {
            ev.add("error", "message", "Messages are limited to 320000 characters.", "code", "client_validation_error", "retryable", false);
            return sse(ev);
        }

        Composer.Context ctx = new Composer.Context();
        ctx.model = model;
        ctx.instructions = instructions;
        ctx.attempt = c.attempts + 1;
        for (Files.Blob b : attached) ctx.attachmentNotes.add(Files.describe(b));
        List<String> prior = new ArrayList<>();
        int userTurns = 0;
        for (Message m : c.messages) {
            if (!m.role.equals("user")) continue;
            userTurns++;
            for (String k : Composer.keywords(m.content, 2)) if (!prior.contains(k)) prior.add(k);
        }
        ctx.turn = userTurns + 1;
        ctx.priorTopics = Composer.list(prior.subList(0, Math.min(4, prior.size())));
        c.messages.add(new Message("msg-" + Accounts.randomHex(6), "user", content));
        Composer.Reply r = Composer.compose(content, ctx);

        String messageId = "msg-" + Accounts.randomHex(6);
        ev.add("message.started", "message_id", messageId);
        ev.add("intent", "intentId", "intent-" + ev.requestId.substring(4), "text", r.intent);
        String reasoningId = "rs-" + ev.requestId.substring(4);
        ev.add("reasoning.started", "reasoningId", reasoningId);
        for (String piece : r.reasoning.split("(?<=\\. )")) ev.add("reasoning.delta", "reasoningId", reasoningId, "delta", piece);
        ev.add("reasoning.completed", "reasoningId", reasoningId, "status", "completed");
        String progressId = "pg-" + ev.requestId.substring(4);
        ev.add("progress.update", "progressId", progressId, "text", r.progressText, "parentId", null, "name", r.progressName);
        if (!attached.isEmpty()) {
            String sub = progressId + "-files";
            ev.add("progress.update", "progressId", sub, "text", "Reading " + attached.size() + " attachment(s)",
                    "parentId", progressId, "name", "Reading attachments");
            for (Files.Blob b : attached) ev.add("progress.delta", "progressId", sub, "delta", b.filename + "\n", "parentId", progressId);
            ev.add("progress.completed", "progressId", sub, "status", "completed", "parentId", progressId);
        }
        ev.add("progress.delta", "progressId", progressId, "delta", r.progressDetail, "parentId", null);
        if (r.code != null) {
            String changeId = "chg-" + ev.requestId.substring(4);
            String firstLine = r.code.content.substring(0, r.code.content.indexOf('\n') + 1);
            ev.add("code.change", "id", changeId, "path", r.code.path, "content", firstLine, "status", "running",
                    "truncated", true, "additions", 1, "deletions", 0);
            ev.add("code.change", "id", changeId, "path", r.code.path, "content", r.code.content, "status", "workspace_completed",
                    "truncated", false, "additions", r.code.lines, "deletions", 0);
        }
        if (r.imageSubject != null) {
            byte[] png = Files.drawPng(content, attached.isEmpty() ? null : attached.get(0).data, 256, 256);
            Files.Blob image = files.addGenerated(ex, Files.slug(content) + ".png", "image/png", png, conversationId);
            JSONObject f = files.fileJson(ex, image);
            ev.add("generated.file", "reference", f.get("reference"), "filename", f.get("filename"),
                    "mimeType", f.get("mimeType"), "byteSize", f.get("byteSize"), "viewUrl", f.get("viewUrl"),
                    "downloadUrl", f.get("downloadUrl"));
        }
        ev.add("progress.completed", "progressId", progressId, "status", "completed", "parentId", null);
        if (stream) {
            for (String piece : Composer.chunks(r.answer, 3)) ev.add("content.delta", "delta", piece);
        } else {
            ev.add("content.delta", "delta", r.answer);
        }
        ev.add("chat.completed", "content", r.answer, "reasoning", r.reasoning, "ok", true, "message_id", messageId);
        c.messages.add(new Message(messageId, "assistant", r.answer));
        return sse(ev);
    }

    private MockResponse sse(Events ev) {
        MockResponse response = new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/event-stream; charset=utf-8")
                .setHeader("Cache-Control", "no-cache")
                .setHeader("X-Request-Id", ev.requestId)
                .setBody(ev.body.toString());
        long delay = streamDelayMillis;
        if (delay > 0) response.throttleBody(256, delay, TimeUnit.MILLISECONDS);
        return response;
    }

    JSONObject dump() {
        JSONObject out = new JSONObject();
        for (Conversation c : conversations.values()) J.put(out, c.id, J.put(view(c), "owner", c.owner));
        return out;
    }
}
