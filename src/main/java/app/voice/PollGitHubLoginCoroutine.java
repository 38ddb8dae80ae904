/*
 * Performs one poll of the GitHub device login. It sends the shared empty body to
 * /v1/connectors/github/device/poll with the connector headers and maps the JSON reply to a
 * GitHubPollResult. The caller repeats the poll until connected is true, spacing the polls by
 * retryAfter.
 */
package app.voice;

import B0.q_2;

import G3.p_2;

import L3.d_2;

import N3.i_2;

import U3.e_2;

import kotlin.jvm.internal.Intrinsics;

import e4.v_2;


import org.json.JSONObject;

public final class PollGitHubLoginCoroutine extends N3.i_2 implements e_2 {
    public final GitHubConnector connector;

    public PollGitHubLoginCoroutine(GitHubConnector connector, d_2 continuation) {
        super(2, continuation);
        this.connector = connector;
    }

    @Override
    public Object j(Object object, Object object2) {
        return ((PollGitHubLoginCoroutine) l((d_2) object2, (v_2) object)).n(p_2.a);
    }

    @Override
    public d_2 l(d_2 continuation, Object obj) {
        return new PollGitHubLoginCoroutine(connector, continuation);
    }

    @Override
    public Object n(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        q_2 builder = new q_2();
        GitHubConnector connector = this.connector;
        builder.x(connector.baseUrl + "/v1/connectors/github/device/poll");
        // Reuses the connector's single zero-length JSON body.
        builder.w(connector.emptyRequestBody);
        GitHubConnector.addHeaders(connector, builder);
        JSONObject json = connector.executeForJson(builder.m(), false);
        // Only the exact status string "connected" counts. Any other value, or a missing status,
        // gives false.
        boolean connected = Intrinsics.areEqual(json.optString("status"), "connected");
        String login = json.optString("login");
        Intrinsics.checkNotNull(login);
        if (d4.i_2.a1(login)) {
            login = null;
        }
        // optInt gives 5 when the key is missing or not a number. Any other value, including 0, is
        // passed on as given.
        int retryAfter = json.optInt("retryAfter", 5);
        return new GitHubPollResult(connected, login, retryAfter);
    }
}
