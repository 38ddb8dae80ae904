/*
 * Starts the GitHub device login. It sends the shared empty body to /v1/connectors/github/device
 * and reads userCode, verificationUri and interval from the JSON reply. The two strings are
 * required: getString throws JSONException when either is missing, and that exception leaves n
 * unchecked. The result feeds the polling loop that uses PollGitHubLoginCoroutine.
 */
package app.voice;

import B0.q_2;

import G3.p_2;

import L3.d_2;

import N3.i_2;

import U3.e_2;

import e4.v_2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RequestGitHubDeviceCodeCoroutine extends i_2 implements e_2 {
    public final GitHubConnector connector;

    public RequestGitHubDeviceCodeCoroutine(GitHubConnector connector, d_2 continuation) {
        super(2, continuation);
        this.connector = connector;
    }

    @Override
    public Object j(Object object, Object object2) {
        return ((RequestGitHubDeviceCodeCoroutine) l((d_2) object2, (v_2) object)).n(p_2.a);
    }

    @Override
    public d_2 l(d_2 continuation, Object obj) {
        return new RequestGitHubDeviceCodeCoroutine(connector, continuation);
    }

    @Override
    public Object n(Object object) {
        try {
            kotlin.ResultKt.throwOnFailure(object);
            q_2 builder = new q_2();
            GitHubConnector connector = this.connector;
            builder.x(connector.baseUrl + "/v1/connectors/github/device");
            builder.w(connector.emptyRequestBody);
            GitHubConnector.addHeaders(connector, builder);
            // allowEmpty is false, so a success reply is parsed as JSON.
            JSONObject json = connector.executeForJson(builder.m(), false);
            String userCode = json.getString("userCode");
            Intrinsics.checkNotNullExpressionValue(userCode, "getString(...)");
            String verificationUri = json.getString("verificationUri");
            Intrinsics.checkNotNullExpressionValue(verificationUri, "getString(...)");
            // Worked cases: a reply of 2 becomes 5, a missing key gives 5, and 10 stays 10.
            int interval = json.optInt("interval", 5);
            // The polling interval is never shorter than five seconds.
            if (interval < 5) {
                interval = 5;
            }
            return new GitHubDeviceCode(interval, userCode, verificationUri);
        } catch (Throwable undeclared) {
            // JSONException and IOException both leave n through the generic rethrow.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
