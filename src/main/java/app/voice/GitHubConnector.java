/*
 * Client for the backend's GitHub connector endpoints. It holds the HTTP client, the base URL, the
 * installation id sent as a client header, the application context used for auth, and one
 * zero-length JSON body shared by the POST requests. Each public method builds a coroutine object
 * and calls its n directly on the calling thread. That n builds the request, adds the headers
 * through addHeaders and passes it to executeForJson, which runs it and turns the reply into a
 * JSONObject or an IOException.
 */
package app.voice;

import android.content.Context;

import B0.q_2;

import app.net.ChatUtilsKt;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

import g2.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class GitHubConnector {

    public final o4.u_2 client;
    public final String baseUrl;
    public final String clientId;
    public final Context appContext;
    public final o4.w_2 emptyRequestBody;

    public GitHubConnector(Context context) {
        // The application context is kept instead of the given context, so the connector does not
        // hold the caller's context.
        this.appContext = context.getApplicationContext();
        // Sent on every request as the X-iAgent-Client header.
        this.clientId = SecureStore.instance.getInstallationId(context);
        this.baseUrl = d4.i_2.v1(app.api.ApiConfig.backendUrl("https://backend.example/"), '/');
        o4.t_2 builder = new o4.t_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(unit);
        builder.b(30L, unit);
        this.client = new o4.u_2(builder);

        // Empty JSON body for POST requests without a payload.
        byte[] empty = new byte[0];
        Pattern pattern = o4.q_2.d;
        o4.q_2 mediaType = X3.a_2.K("application/json");
        long zero = 0;
        p4.b_2.c(zero, zero, zero);
        // Zero-length body with a JSON media type. It is reused by the device-code and poll
        // requests.
        this.emptyRequestBody = new o4.w_2(mediaType, 0, empty, 0);
    }

    /**
     * Must run on a builder whose URL is already set. It adds the client-id header and then the
     * auth header from ChatUtilsKt.
     */
    public static final void addHeaders(GitHubConnector connector, q_2 builder) {
        builder.t("X-iAgent-Client", connector.clientId);
        Context context = connector.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        ChatUtilsKt.addAuthHeader(builder, context);
    }

    public final JSONObject executeForJson(h_2 request, boolean allowEmpty) {
        try {
            // Runs the request and waits for the response. The response is closed on every path
            // below.
            o4.y_2 result = client.b(request).f();
            JSONObject json;
            try {
                o4.A_2 responseBody = result.j;
                // A missing body is treated as an empty string.
                String body = responseBody != null ? responseBody.j() : null;
                if (body == null) {
                    body = "";
                }
                // Any unsuccessful response throws. For example, a body of {"detail":"Token
                // expired"} gives IOException("Token expired"). A body that is not JSON fails to
                // parse, the failure is kept as a G3.k_2, and the detail becomes null and then
                // empty.
                if (!result.b()) {
                    Object detailResult;
                    try {
                        detailResult = new JSONObject(body).optString("detail");
                    } catch (Throwable e) {
                        detailResult = new G3.k_2(e);
                    }

                    String detail = (String) (detailResult instanceof G3.k_2 ? null : detailResult);
                    if (detail == null) {
                        detail = "";
                    }

                    String message = detail;
                    // The fixed message replaces the detail whenever d4.i_2.a1 accepts it.
                    if (d4.i_2.a1(detail)) {
                        message = "GitHub connection could not be updated.";
                    }

                    throw new IOException(message);
                }

                // Parsing is skipped when the caller allows an empty reply or when d4.i_2.a1
                // accepts the body. Otherwise a body that is not JSON throws JSONException.
                if (allowEmpty || d4.i_2.a1(body)) {
                    json = new JSONObject();
                } else {
                    json = new JSONObject(body);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(result, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(result, null);
            return json;
        } catch (Throwable undeclared) {
            // IOException and JSONException leave this method unchecked through the generic
            // rethrow helper.
            throw rethrowUnchecked(undeclared);
        }
    }

    /** GET /v1/connectors/github as a blocking call (the coroutine bodies never suspend). */
    public final GitHubConnectionStatus fetchConnectionStatus() {
        // The null continuation and p_2.a pass the failure check in n. The cast relies on n
        // returning a GitHubConnectionStatus.
        return (GitHubConnectionStatus) new FetchGitHubConnectionCoroutine(this, null).n(G3.p_2.a);
    }

    /** POST /v1/connectors/github/device as a blocking call. */
    public final GitHubDeviceCode requestDeviceCode() {
        return (GitHubDeviceCode) new RequestGitHubDeviceCodeCoroutine(this, null).n(G3.p_2.a);
    }

    /** One POST /v1/connectors/github/device/poll as a blocking call. */
    public final GitHubPollResult pollLogin() {
        // Makes one request only. The caller decides when to poll again, for example from
        // retryAfter.
        return (GitHubPollResult) new PollGitHubLoginCoroutine(this, null).n(G3.p_2.a);
    }

    /** DELETE /v1/connectors/github as a blocking call. */
    public final void disconnect() {
        // Any reply body is discarded, because the coroutine calls executeForJson with allowEmpty
        // true.
        new DeleteGitHubConnectorCoroutine(this, null).n(G3.p_2.a);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
