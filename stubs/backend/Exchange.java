/*
 * Stand-in for the app's backend service: one incoming HTTP request with the helpers every
 * handler uses (path matching, JSON body, caller identity) and the response builders.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

final class Exchange {
    final BackendServer server;
    final RecordedRequest raw;
    final String method;
    final HttpUrl url;
    final List<String> segments = new ArrayList<>();
    final byte[] body;
    private JSONObject json;

    Exchange(BackendServer server, RecordedRequest raw) {
        this.server = server;
        this.raw = raw;
        this.method = raw.getMethod() == null ? "GET" : raw.getMethod();
        this.url = raw.getRequestUrl();
        if (url != null) {
            for (String s : url.pathSegments()) if (!s.isEmpty()) segments.add(s);
        }
        this.body = raw.getBody().copy().readByteArray();
    }

    String path() {
        return "/" + String.join("/", segments);
    }

    /** True when the method matches and the path matches the pattern, "*" matching one segment. */
    boolean is(String method, String pattern) {
        if (!this.method.equals(method)) return false;
        String[] parts = pattern.substring(1).split("/");
        if (parts.length != segments.size()) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(segments.get(i))) return false;
        }
        return true;
    }

    /** True when the path starts with the given segments, whatever the method. */
    boolean under(String pattern) {
        String[] parts = pattern.substring(1).split("/");
        if (parts.length > segments.size()) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(segments.get(i))) return false;
        }
        return true;
    }

    String seg(int index) {
        return segments.get(index);
    }

    String header(String name) {
        return raw.getHeader(name);
    }

    String query(String name) {
        return url == null ? null : url.queryParameter(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; an empty body reads as {}. Anything else is a 400. */
    JSONObject json() {
        if (json != null) return json;
        String t = text().trim();
        if (t.isEmpty()) return json = new JSONObject();
        try {
            return json = new JSONObject(t);
        } catch (Exception e) {
            throw new ApiError(400, "Request body must be a JSON object.");
        }
    }

    /** The bearer token (or X-API-Key) the client sent, or null. */
    String token() {
        String auth = header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String t = auth.substring(7).trim();
            if (!t.isEmpty()) return t;
        }
        String key = header("X-API-Key");
        return key == null || key.isBlank() ? null : key.trim();
    }

    /** The signed-in account, or null when no known token was sent. */
    Accounts.Account account() {
        return server.accounts.byToken(token());
    }

    /**
     * The signed-in account, or 401. An X-iAgent-Account header naming another account is a 403,
     * as the service refuses a token used for a different account.
     */
    Accounts.Account requireAccount() {
        Accounts.Account a = account();
        if (a == null) throw new ApiError(401, "Sign in to continue.");
        String claimed = header("X-iAgent-Account");
        if (claimed != null && !claimed.isBlank() && !claimed.equals(a.id)) {
            throw new ApiError(403, "This token belongs to another account.");
        }
        return a;
    }

    /** Owner key for data that also works signed out: the account id, else the installation. */
    String owner() {
        Accounts.Account a = account();
        if (a != null) return a.id;
        String client = header("X-iAgent-Client");
        return "anonymous:" + (client == null || client.isBlank() ? "unknown" : client);
    }

    // ---- responses ----

    static MockResponse json(int code, Object value) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(value.toString());
    }

    static MockResponse ok(Object value) {
        return json(200, value);
    }

    static MockResponse error(int code, String detail) {
        return json(code, J.o("detail", detail, "error", detail, "status", code));
    }

    static MockResponse bytes(int code, String contentType, byte[] data) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", contentType)
                .setBody(new okio.Buffer().write(data));
    }

    static MockResponse html(int code, String title, String bodyHtml) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>";
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(page);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A handled failure: becomes a JSON error body {detail, error, status}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    /** Small org.json helpers that keep JSONException (checked on Android) out of the handlers. */
    static final class J {
        static JSONObject o(Object... keyValues) {
            JSONObject o = new JSONObject();
            for (int i = 0; i + 1 < keyValues.length; i += 2) put(o, (String) keyValues[i], keyValues[i + 1]);
            return o;
        }

        static JSONObject put(JSONObject o, String key, Object value) {
            try {
                o.put(key, value == null ? JSONObject.NULL : value);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
            return o;
        }

        static JSONArray a(Iterable<?> values) {
            JSONArray a = new JSONArray();
            for (Object v : values) a.put(v);
            return a;
        }

        static JSONObject copy(JSONObject o) {
            try {
                return new JSONObject(o.toString());
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }

        /** A string field; missing, null or the text "null" read as "". */
        static String str(JSONObject o, String key) {
            if (o == null || o.isNull(key)) return "";
            String s = o.optString(key, "");
            return "null".equals(s) ? "" : s;
        }

        static JSONObject obj(JSONArray a, int i) {
            JSONObject o = a.optJSONObject(i);
            if (o == null) throw new ApiError(400, "Item " + i + " must be a JSON object.");
            return o;
        }
    }
}
