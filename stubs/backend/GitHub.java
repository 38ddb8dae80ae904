/*
 * Stand-in for the app's backend service: the GitHub connector (/v1/connectors/github, its device
 * flow and token routes) and the device verification page (/github/device). GitHub itself is not
 * contacted: the device flow answers "pending" on the first poll and "connected" afterwards (or as
 * soon as the code was entered on the page); a pasted token is checked for GitHub's token format.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONObject;

import backend.Exchange.ApiError;
import backend.Exchange.J;

final class GitHub {
    static final class Connection {
        boolean connected;
        String login;
        String source;
        String userCode;
        long deviceExpiresAt;
        int polls;
        boolean approved;
    }

    final Map<String, Connection> connections = new HashMap<>();

    MockResponse handle(Exchange ex) throws Exception {
        if (ex.is("GET", "/github/device")) return page(ex.query("code"));
        if (!ex.under("/v1/connectors/github")) return null;
        Accounts.Account me = ex.requireAccount();
        Connection c = connections.computeIfAbsent(me.id, k -> new Connection());
        if (ex.is("GET", "/v1/connectors/github")) return status(c);
        if (ex.is("DELETE", "/v1/connectors/github")) {
            connections.remove(me.id);
            return Exchange.ok(J.o("available", true, "connected", false));
        }
        if (ex.is("POST", "/v1/connectors/github/device")) return device(ex, c);
        if (ex.is("POST", "/v1/connectors/github/device/poll")) return poll(me, c);
        if (ex.is("PUT", "/v1/connectors/github/token")) return token(c, ex.json());
        return null;
    }

    /** GET /v1/connectors/github -> {available, connected, login}. */
    private static MockResponse status(Connection c) {
        return Exchange.ok(J.o("available", true, "connected", c.connected, "login", c.connected ? c.login : null,
                "source", c.connected ? c.source : null));
    }

    /** POST /v1/connectors/github/device -> {userCode, verificationUri, interval, expiresIn}. */
    private MockResponse device(Exchange ex, Connection c) {
        String hex = Accounts.randomHex(4).toUpperCase();
        c.userCode = hex.substring(0, 4) + "-" + hex.substring(4);
        c.deviceExpiresAt = System.currentTimeMillis() / 1000 + 900;
        c.polls = 0;
        c.approved = false;
        return Exchange.ok(J.o("userCode", c.userCode, "verificationUri", ex.server.baseUrl() + "github/device",
                "interval", 5, "expiresIn", 900));
    }

    /** POST /v1/connectors/github/device/poll -> {status: pending|connected, login, retryAfter}. */
    private MockResponse poll(Accounts.Account me, Connection c) {
        if (c.connected) return Exchange.ok(J.o("status", "connected", "login", c.login));
        if (c.userCode == null) throw new ApiError(400, "Start GitHub sign-in first.");
        if (c.deviceExpiresAt < System.currentTimeMillis() / 1000) {
            c.userCode = null;
            throw new ApiError(410, "The GitHub code expired. Start again.");
        }
        c.polls++;
        if (!c.approved && c.polls < 2) return Exchange.ok(J.o("status", "pending", "retryAfter", 5));
        c.connected = true;
        c.source = "device";
        c.login = "gh-" + me.id.substring(8, 16);
        c.userCode = null;
        return Exchange.ok(J.o("status", "connected", "login", c.login));
    }

    /** PUT /v1/connectors/github/token {token} -> {connected, login}; 400 for text that is not a GitHub token. */
    private MockResponse token(Connection c, JSONObject body) {
        String token = J.str(body, "token").trim();
        boolean shaped = token.matches("(ghp|gho|ghu|ghs|ghr)_[A-Za-z0-9]{20,}") || token.matches("github_pat_[A-Za-z0-9_]{20,}");
        if (!shaped) throw new ApiError(400, "That is not a GitHub token. Paste a token that starts with ghp_ or github_pat_.");
        c.connected = true;
        c.source = "token";
        c.login = "gh-" + Accounts.sha256Hex(token).substring(0, 8);
        return Exchange.ok(J.o("connected", true, "login", c.login));
    }

    /** GET /github/device[?code=XXXX-XXXX]: the page where a device code is entered. */
    private MockResponse page(String code) {
        if (code == null || code.isBlank()) {
            return Exchange.html(200, "Device activation", "<form><input name=\"code\"><button>Continue</button></form>");
        }
        for (Connection c : connections.values()) {
            if (code.trim().equalsIgnoreCase(c.userCode)) {
                c.approved = true;
                return Exchange.html(200, "Device connected", "<p>Return to the app.</p>");
            }
        }
        return Exchange.html(404, "Unknown code", "<p>" + Exchange.esc(code) + " is not an active code.</p>");
    }

    JSONObject dump() {
        JSONObject out = new JSONObject();
        for (Map.Entry<String, Connection> e : connections.entrySet()) {
            Connection c = e.getValue();
            J.put(out, e.getKey(), J.o("connected", c.connected, "login", c.login, "source", c.source,
                    "user_code", c.userCode, "polls", c.polls));
        }
        return out;
    }
}
