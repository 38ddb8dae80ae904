/*
 * Stand-in for the app's backend service: one request as the stand-in received it, kept in the
 * server's request log so tests can check what the app sent (method, path, headers, body) and
 * what status it got.
 */
package backend;

import java.nio.charset.StandardCharsets;

import okhttp3.Headers;

import org.json.JSONObject;

public final class LoggedRequest {
    public final String method;
    /** The path with its query, e.g. "/v1/account/history/abc?revision=2". */
    public final String path;
    public final Headers headers;
    public final byte[] body;
    public final int status;
    public final long timeMillis;

    LoggedRequest(String method, String path, Headers headers, byte[] body, int status) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.status = status;
        this.timeMillis = System.currentTimeMillis();
    }

    /** The path without its query. */
    public String pathOnly() {
        int q = path.indexOf('?');
        return q < 0 ? path : path.substring(0, q);
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON, or null when it is not a JSON object. */
    public JSONObject json() {
        try {
            return new JSONObject(bodyText());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return method + " " + path + " -> " + status;
    }
}
