/*
 * Reads the current GitHub connection state with a GET request to /v1/connectors/github. It turns
 * the JSON reply into a GitHubConnectionStatus. Failures surface as the IOException raised by
 * executeForJson.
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

public final class FetchGitHubConnectionCoroutine extends i_2 implements e_2 {
    public final GitHubConnector connector;

    public FetchGitHubConnectionCoroutine(GitHubConnector connector, d_2 continuation) {
        super(2, continuation);
        this.connector = connector;
    }

    @Override
    public Object j(Object object, Object object2) {
        return ((FetchGitHubConnectionCoroutine) l((d_2) object2, (v_2) object)).n(p_2.a);
    }

    @Override
    public d_2 l(d_2 continuation, Object obj) {
        return new FetchGitHubConnectionCoroutine(connector, continuation);
    }

    @Override
    public Object n(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        q_2 builder = new q_2();
        GitHubConnector connector = this.connector;
        builder.x(connector.baseUrl + "/v1/connectors/github");
        // GET is set with a null body.
        builder.v("GET", null);
        GitHubConnector.addHeaders(connector, builder);
        JSONObject json = connector.executeForJson(builder.m(), false);
        // optBoolean yields false for a missing or non-boolean key, so an empty reply reads as
        // neither available nor connected.
        boolean available = json.optBoolean("available");
        boolean connected = json.optBoolean("connected");
        // optString yields an empty string, not null, for a missing key, so the non-null check
        // passes.
        String login = json.optString("login");
        Intrinsics.checkNotNull(login);
        // The login is replaced by null whenever d4.i_2.a1 accepts it. The constructor takes login
        // first, then available, then connected.
        return new GitHubConnectionStatus(!d4.i_2.a1(login) ? login : null, available, connected);
    }
}
