/*
 * Stand-in for the app's backend service: synced chat history (/v1/account/history, its items,
 * branch and share routes, /v1/account/merge) and the read-only shared snapshots (/shared/{token}).
 * Chats are the app's export JSON {id, title, updatedAt, pinned, archived, revision, messages[...]}
 * kept per account with a revision that every accepted write raises; deleted ids are remembered.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import backend.Exchange.ApiError;
import backend.Exchange.J;

final class History {
    static final class Store {
        final Map<String, JSONObject> chats = new LinkedHashMap<>();
        final Set<String> deleted = new LinkedHashSet<>();
    }

    static final class Share {
        final String token;
        final JSONObject chat;
        final long expiresAt;

        Share(String token, JSONObject chat, long expiresAt) {
            this.token = token;
            this.chat = chat;
            this.expiresAt = expiresAt;
        }
    }

    final Map<String, Store> stores = new HashMap<>();
    final Map<String, Share> shares = new LinkedHashMap<>();

    Store store(String accountId) {
        return stores.computeIfAbsent(accountId, k -> new Store());
    }

    MockResponse handle(Exchange ex) throws Exception {
        if (ex.is("GET", "/shared/*")) return shared(ex.seg(1));
        if (ex.under("/v1/account/history") || ex.is("POST", "/v1/account/merge")) {
            Store s = store(ex.requireAccount().id);
            if (ex.is("GET", "/v1/account/history")) return list(s);
            if (ex.is("POST", "/v1/account/merge")) return merge(s, ex.json());
            if (ex.is("GET", "/v1/account/history/*")) return Exchange.ok(find(s, ex.seg(3)));
            if (ex.is("PUT", "/v1/account/history/*")) return put(s, ex.seg(3), ex.json());
            if (ex.is("DELETE", "/v1/account/history/*")) return delete(s, ex.seg(3), ex.query("revision"));
            if (ex.is("POST", "/v1/account/history/*/branch")) return branch(s, ex.seg(3), ex.json());
            if (ex.is("POST", "/v1/account/history/*/share")) return share(ex, s, ex.seg(3), ex.json());
        }
        return null;
    }

    private static JSONObject find(Store s, String id) {
        JSONObject chat = s.chats.get(id);
        if (chat == null) {
            throw new ApiError(s.deleted.contains(id) ? 410 : 404,
                    s.deleted.contains(id) ? "This conversation was deleted." : "Conversation not found.");
        }
        return J.copy(chat);
    }

    /** GET /v1/account/history -> {chats[...], deleted[ids]}, most recently updated first. */
    private MockResponse list(Store s) {
        List<JSONObject> chats = new ArrayList<>(s.chats.values());
        chats.sort((a, b) -> Long.compare(b.optLong("updatedAt"), a.optLong("updatedAt")));
        JSONArray out = new JSONArray();
        for (JSONObject c : chats) out.put(J.copy(c));
        return Exchange.ok(J.o("chats", out, "deleted", J.a(s.deleted)));
    }

    private static void validate(String id, JSONObject chat) {
        String bodyId = J.str(chat, "id");
        if (!bodyId.isEmpty() && !bodyId.equals(id)) throw new ApiError(400, "The chat id does not match the address.");
        if (!chat.has("title")) throw new ApiError(400, "title is required.");
        JSONArray messages = chat.optJSONArray("messages");
        if (messages == null) throw new ApiError(400, "messages must be an array.");
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = J.obj(messages, i);
            if (J.str(m, "id").isEmpty()) throw new ApiError(400, "Every message needs an id.");
            String role = J.str(m, "role");
            if (!role.equals("user") && !role.equals("assistant")) throw new ApiError(400, "Message role must be user or assistant.");
        }
    }

    /**
     * PUT /v1/account/history/{id} (the chat JSON) -> {id, revision, updatedAt}. The sent revision
     * must equal the stored one (0 for a new chat); otherwise 409 with the current revision.
     */
    private MockResponse put(Store s, String id, JSONObject chat) throws Exception {
        validate(id, chat);
        JSONObject current = s.chats.get(id);
        int sent = chat.optInt("revision", 0);
        int stored = current == null ? 0 : current.optInt("revision");
        if (current != null && sent != stored) {
            return Exchange.json(409, J.o("detail", "Another device changed this chat (revision " + stored + ").",
                    "error", "conflict", "id", id, "revision", stored));
        }
        JSONObject saved = J.copy(chat);
        J.put(saved, "id", id);
        J.put(saved, "revision", stored + 1);
        if (!saved.has("updatedAt")) J.put(saved, "updatedAt", System.currentTimeMillis());
        s.chats.put(id, saved);
        s.deleted.remove(id);
        return Exchange.ok(J.o("id", id, "revision", stored + 1, "updatedAt", saved.optLong("updatedAt")));
    }

    /** DELETE /v1/account/history/{id}?revision=N -> {id, deleted}; 409 when N is stale. */
    private MockResponse delete(Store s, String id, String revision) {
        JSONObject current = s.chats.get(id);
        if (current == null) {
            if (s.deleted.contains(id)) return Exchange.ok(J.o("id", id, "deleted", true));
            throw new ApiError(404, "Conversation not found.");
        }
        if (revision != null && !revision.isBlank()) {
            int sent;
            try {
                sent = Integer.parseInt(revision.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "revision must be a number.");
            }
            if (sent != current.optInt("revision")) {
                return Exchange.json(409, J.o("detail", "Another device changed this chat (revision "
                        + current.optInt("revision") + ").", "error", "conflict", "id", id, "revision", current.optInt("revision")));
            }
        }
        s.chats.remove(id);
        s.deleted.add(id);
        return Exchange.ok(J.o("id", id, "deleted", true));
    }

    /**
     * POST /v1/account/merge {chats[...]} -> {merged[ids], revisions{id: revision}}. New chats are
     * added; for a chat already stored, messages are joined by id (ordered by createdAt) and the
     * newer title/flags win.
     */
    private MockResponse merge(Store s, JSONObject body) throws Exception {
        JSONArray chats = body.optJSONArray("chats");
        if (chats == null) throw new ApiError(400, "chats must be an array.");
        JSONArray merged = new JSONArray();
        JSONObject revisions = new JSONObject();
        for (int i = 0; i < chats.length(); i++) {
            JSONObject chat = J.obj(chats, i);
            String id = J.str(chat, "id");
            if (id.isEmpty()) throw new ApiError(400, "Every chat needs an id.");
            validate(id, chat);
            if (s.deleted.contains(id)) continue;
            JSONObject current = s.chats.get(id);
            JSONObject result;
            if (current == null) {
                result = J.copy(chat);
                J.put(result, "revision", 1);
            } else {
                boolean incomingNewer = chat.optLong("updatedAt") > current.optLong("updatedAt");
                result = J.copy(incomingNewer ? chat : current);
                Map<String, JSONObject> byId = new LinkedHashMap<>();
                for (JSONObject source : new JSONObject[] {current, chat}) {
                    JSONArray ms = source.getJSONArray("messages");
                    for (int k = 0; k < ms.length(); k++) {
                        JSONObject m = ms.getJSONObject(k);
                        if (!byId.containsKey(m.getString("id")) || source == (incomingNewer ? chat : current)) {
                            byId.put(m.getString("id"), m);
                        }
                    }
                }
                List<JSONObject> ordered = new ArrayList<>(byId.values());
                ordered.sort((a, b) -> Long.compare(a.optLong("createdAt"), b.optLong("createdAt")));
                J.put(result, "messages", J.a(ordered));
                boolean changed = !History.sameContent(result, current);
                J.put(result, "revision", current.optInt("revision") + (changed ? 1 : 0));
            }
            J.put(result, "id", id);
            s.chats.put(id, result);
            merged.put(id);
            J.put(revisions, id, result.optInt("revision"));
        }
        return Exchange.ok(J.o("merged", merged, "revisions", revisions));
    }

    private static boolean sameContent(JSONObject a, JSONObject b) {
        JSONObject x = J.copy(a);
        JSONObject y = J.copy(b);
        x.remove("revision");
        y.remove("revision");
        return x.toString().equals(y.toString());
    }

    /**
     * POST /v1/account/history/{id}/branch {message_id} -> {chat, id}: a new chat holding the
     * messages up to and including message_id.
     */
    private MockResponse branch(Store s, String id, JSONObject body) throws Exception {
        JSONObject source = find(s, id);
        String messageId = J.str(body, "message_id");
        JSONArray messages = source.getJSONArray("messages");
        JSONArray kept = new JSONArray();
        boolean found = messageId.isEmpty();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            kept.put(m);
            if (m.getString("id").equals(messageId)) {
                found = true;
                break;
            }
        }
        if (!found) throw new ApiError(404, "That message is not in the synced conversation. Sync and try again.");
        String newId = UUID.randomUUID().toString();
        JSONObject chat = J.copy(source);
        // Message ids are made unique for the copy, as the app keys messages by id.
        JSONArray renamed = new JSONArray();
        for (int i = 0; i < kept.length(); i++) {
            JSONObject m = J.copy(kept.getJSONObject(i));
            J.put(m, "id", m.getString("id") + "-" + newId.substring(0, 8));
            renamed.put(m);
        }
        J.put(chat, "id", newId);
        J.put(chat, "title", J.str(source, "title") + " (branch)");
        J.put(chat, "messages", renamed);
        J.put(chat, "revision", 1);
        J.put(chat, "pinned", false);
        J.put(chat, "updatedAt", System.currentTimeMillis());
        J.put(chat, "branchedFrom", id);
        s.chats.put(newId, chat);
        return Exchange.ok(J.o("chat", J.copy(chat), "id", newId));
    }

    /**
     * POST /v1/account/history/{id}/share {expires_in} -> {url, token, expires_in, expires_at}.
     * The snapshot is the chat as stored now; expires_in is clamped to 1 minute .. 30 days.
     */
    private MockResponse share(Exchange ex, Store s, String id, JSONObject body) {
        JSONObject chat = find(s, id);
        long expiresIn = Math.max(60, Math.min(30L * 86400, body.optLong("expires_in", 604800)));
        String token = "shr_" + Accounts.randomHex(16);
        long expiresAt = System.currentTimeMillis() / 1000 + expiresIn;
        shares.put(token, new Share(token, chat, expiresAt));
        return Exchange.ok(J.o("url", ex.server.baseUrl() + "shared/" + token, "token", token,
                "expires_in", expiresIn, "expires_at", expiresAt));
    }

    /** GET /shared/{token}: the read-only snapshot page. */
    private MockResponse shared(String token) throws Exception {
        Share share = shares.get(token);
        if (share == null || share.expiresAt < System.currentTimeMillis() / 1000) {
            return Exchange.html(404, "Link expired", "<p>This shared conversation is unavailable or has expired.</p>");
        }
        StringBuilder sb = new StringBuilder();
        JSONArray messages = share.chat.getJSONArray("messages");
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            sb.append("<section><h2>").append(m.optString("role")).append("</h2><p>")
                    .append(Exchange.esc(m.optString("content"))).append("</p></section>");
        }
        return Exchange.html(200, J.str(share.chat, "title"), sb.toString());
    }

    JSONObject dump() {
        JSONObject out = new JSONObject();
        for (Map.Entry<String, Store> e : stores.entrySet()) {
            JSONArray chats = new JSONArray();
            for (JSONObject c : e.getValue().chats.values()) chats.put(J.copy(c));
            J.put(out, e.getKey(), J.o("chats", chats, "deleted", J.a(e.getValue().deleted)));
        }
        return out;
    }
}
