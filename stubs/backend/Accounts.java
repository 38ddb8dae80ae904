/*
 * Stand-in for the app's backend service: sign-in (/auth/*), the model list and capabilities,
 * account settings (/v1/account/settings) and push devices (/v1/account/push). Sign-in is not
 * rebuilt: any PKCE verifier signs in, as account-<first 32 hex of SHA-256(verifier)>.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import backend.Exchange.ApiError;
import backend.Exchange.J;

final class Accounts {
    static final class Account {
        final String id;
        final String name;
        final String provider;
        final long createdAt = System.currentTimeMillis() / 1000;
        int settingsRevision;
        JSONObject settings = J.o("theme", "system", "readability", "normal", "customInstructions", "",
                "memoryEnabled", false, "memories", new JSONArray());
        final Map<String, JSONObject> pushDevices = new LinkedHashMap<>();
        int memoryCounter;

        Account(String id, String name, String provider) {
            this.id = id;
            this.name = name;
            this.provider = provider;
        }

        JSONObject user() {
            return J.o("id", id, "name", name);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** PKCE challenges opened through /auth/{provider}/start, with their provider. */
    final Map<String, String> challenges = new HashMap<>();

    Account byToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    Account byId(String id) {
        return accounts.get(id);
    }

    MockResponse handle(Exchange ex) throws Exception {
        if (ex.is("GET", "/auth/session")) return session(ex);
        if (ex.is("GET", "/auth/*/start")) return start(ex);
        if (ex.is("POST", "/auth/native/exchange")) return Exchange.ok(exchange(J.str(ex.json(), "verifier")));
        if (ex.is("POST", "/auth/logout")) return logout(ex);
        if (ex.is("GET", "/v1/models")) return models();
        if (ex.is("GET", "/v1/capabilities")) return capabilities(ex);
        if (ex.is("GET", "/v1/account/settings")) return settings(ex.requireAccount());
        if (ex.is("PUT", "/v1/account/settings")) return putSettings(ex.requireAccount(), ex.json());
        if (ex.is("GET", "/v1/account/push")) return push(ex.requireAccount());
        if (ex.is("POST", "/v1/account/push")) return registerPush(ex.requireAccount(), ex.json());
        if (ex.is("DELETE", "/v1/account/push/*")) return removePush(ex.requireAccount(), ex.seg(3));
        return null;
    }

    /** GET /auth/session: which providers can sign in and who the caller is. */
    private MockResponse session(Exchange ex) {
        Account a = ex.account();
        return Exchange.ok(J.o("providers", J.o("google", true, "facebook", true),
                "authenticated", a != null, "user", a == null ? null : a.user()));
    }

    /** GET /auth/{provider}/start?challenge=...: the browser page; it records the challenge. */
    private MockResponse start(Exchange ex) {
        String provider = ex.seg(1);
        if (!provider.equals("google") && !provider.equals("facebook")) {
            return Exchange.html(404, "Unknown sign-in provider", "<p>" + Exchange.esc(provider) + " is not offered.</p>");
        }
        String challenge = ex.query("challenge");
        if (challenge == null || challenge.isBlank()) {
            return Exchange.html(400, "Sign-in failed", "<p>The challenge is missing.</p>");
        }
        challenges.put(challenge, provider);
        return Exchange.html(200, "Signed in with " + capitalize(provider),
                "<p>Return to the app to finish signing in.</p>");
    }

    /**
     * POST /auth/native/exchange {verifier} -> {pending, token, user{id, name}}. Any non-blank
     * verifier signs in; the account id and name are derived from it (and from the provider when
     * the matching challenge was opened through /auth/{provider}/start).
     */
    JSONObject exchange(String verifier) throws Exception {
        if (verifier == null || verifier.isBlank()) throw new ApiError(400, "The sign-in verifier is missing.");
        String hex = sha256Hex(verifier);
        String challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8)));
        String provider = challenges.remove(challenge);
        String id = "account-" + hex.substring(0, 32);
        Account account = accounts.get(id);
        if (account == null) {
            String name = (provider == null ? "User" : capitalize(provider) + " user") + " " + hex.substring(32, 38);
            account = new Account(id, name, provider);
            accounts.put(id, account);
        }
        String token = "tok_" + randomHex(24);
        tokens.put(token, id);
        return J.o("pending", false, "token", token, "user", account.user());
    }

    /** POST /auth/logout: revokes the token that was sent. */
    private MockResponse logout(Exchange ex) {
        String token = ex.token();
        boolean revoked = token != null && tokens.remove(token) != null;
        return Exchange.ok(J.o("ok", true, "revoked", revoked));
    }

    /** GET /v1/models: the models the chat endpoint accepts, each with its reasoning efforts. */
    private MockResponse models() {
        JSONArray list = new JSONArray();
        for (String[] m : Composer.MODELS) {
            JSONArray efforts = new JSONArray();
            for (int i = 2; i < m.length; i++) efforts.put(m[i]);
            list.put(J.o("id", m[0], "name", m[1], "reasoning", efforts));
        }
        return Exchange.ok(J.o("models", list, "default", Composer.MODELS[0][0]));
    }

    /** GET /v1/capabilities: the tools this service offers. */
    private MockResponse capabilities(Exchange ex) {
        return Exchange.ok(J.o("tools", J.o("image_generation", true, "image_editing", true,
                "audio_transcription", true, "vision", true, "github", true),
                "authenticated", ex.account() != null));
    }

    private static JSONObject settingsBody(Account a) {
        return J.o("revision", a.settingsRevision, "settings", J.copy(a.settings));
    }

    /** GET /v1/account/settings -> {revision, settings}. */
    private MockResponse settings(Account a) {
        return Exchange.ok(settingsBody(a));
    }

    /**
     * PUT /v1/account/settings {revision, settings} -> {revision, settings}. The revision must be
     * the current one (else 409 with the current copy); the given keys are merged into the stored
     * settings; memories given as "id content" lines become {id, content} objects.
     */
    private MockResponse putSettings(Account a, JSONObject body) throws Exception {
        if (!body.has("revision") || !body.has("settings")) throw new ApiError(400, "revision and settings are required.");
        int revision = body.getInt("revision");
        if (revision != a.settingsRevision) {
            JSONObject conflict = settingsBody(a);
            J.put(conflict, "detail", "Settings changed on another device (revision " + a.settingsRevision + ").");
            return Exchange.json(409, conflict);
        }
        JSONObject incoming = body.getJSONObject("settings");
        JSONObject merged = J.copy(a.settings);
        for (java.util.Iterator<String> it = incoming.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = incoming.get(key);
            switch (key) {
                case "theme": {
                    String v = String.valueOf(value).toLowerCase();
                    if (!v.equals("system") && !v.equals("light") && !v.equals("dark")) {
                        throw new ApiError(400, "theme must be system, light or dark.");
                    }
                    value = v;
                    break;
                }
                case "readability": {
                    String v = String.valueOf(value);
                    if (!v.equals("normal") && !v.equals("large")) throw new ApiError(400, "readability must be normal or large.");
                    break;
                }
                case "memories":
                    value = memories(a, incoming.optJSONArray("memories"));
                    break;
                case "customInstructions":
                    if (String.valueOf(value).length() > 16000) throw new ApiError(400, "Custom instructions are limited to 16000 characters.");
                    break;
                default:
                    break;
            }
            J.put(merged, key, value);
        }
        a.settings = merged;
        a.settingsRevision++;
        return Exchange.ok(settingsBody(a));
    }

    private JSONArray memories(Account a, JSONArray given) throws Exception {
        JSONArray out = new JSONArray();
        if (given == null) return out;
        if (given.length() > 100) throw new ApiError(400, "At most 100 memories are kept.");
        for (int i = 0; i < given.length(); i++) {
            Object item = given.get(i);
            String id;
            String content;
            if (item instanceof JSONObject) {
                id = J.str((JSONObject) item, "id");
                content = J.str((JSONObject) item, "content");
            } else {
                String line = String.valueOf(item).trim();
                int space = line.indexOf(' ');
                String first = space < 0 ? line : line.substring(0, space);
                if (first.startsWith("mem-") && space > 0) {
                    id = first;
                    content = line.substring(space + 1).trim();
                } else {
                    id = "";
                    content = line;
                }
            }
            if (content.isBlank()) continue;
            if (content.length() > 4000) content = content.substring(0, 4000);
            if (id.isBlank()) id = "mem-" + (++a.memoryCounter);
            out.put(J.o("id", id, "content", content));
        }
        return out;
    }

    /** GET /v1/account/push -> {available, devices[{device_id, registered_at}]}. */
    private MockResponse push(Account a) {
        JSONArray devices = new JSONArray();
        for (JSONObject d : a.pushDevices.values()) {
            devices.put(J.o("device_id", d.optString("device_id"), "registered_at", d.optLong("registered_at")));
        }
        return Exchange.ok(J.o("available", true, "devices", devices));
    }

    /** POST /v1/account/push {device_id, token} -> {registered, device_id, devices}. */
    private MockResponse registerPush(Account a, JSONObject body) {
        String device = J.str(body, "device_id");
        String token = J.str(body, "token");
        if (device.isBlank() || token.isBlank()) throw new ApiError(400, "device_id and token are required.");
        a.pushDevices.put(device, J.o("device_id", device, "token", token, "registered_at", System.currentTimeMillis() / 1000));
        return Exchange.ok(J.o("registered", true, "device_id", device, "devices", a.pushDevices.size()));
    }

    /** DELETE /v1/account/push/{device_id} -> {removed, device_id}. */
    private MockResponse removePush(Account a, String device) {
        boolean removed = a.pushDevices.remove(device) != null;
        return Exchange.ok(J.o("removed", removed, "device_id", device));
    }

    JSONObject dump() {
        JSONObject out = new JSONObject();
        for (Account a : accounts.values()) {
            J.put(out, a.id, J.o("name", a.name, "provider", a.provider, "settings", settingsBody(a),
                    "push_devices", J.a(a.pushDevices.values()),
                    "tokens", (int) tokens.values().stream().filter(a.id::equals).count()));
        }
        return out;
    }

    static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static String sha256Hex(String text) {
        return sha256Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    static String sha256Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
