/*
 * Removes the GitHub connection with a DELETE request to the connector's base URL plus
 * /v1/connectors/github. It carries the connector's client-id and auth headers. executeForJson
 * runs the request and turns a failure into an IOException. GitHubConnector.disconnect calls n
 * directly with a null continuation.
 */
package app.voice;

import B0.q_2;

import L3.d_2;

import N3.i_2;

import U3.e_2;

import G3.p_2;

import e4.v_2;

public final class DeleteGitHubConnectorCoroutine extends i_2 implements e_2 {
    public final GitHubConnector connector;

    public DeleteGitHubConnectorCoroutine(GitHubConnector connector, d_2 completion) {
        super(2, completion);
        this.connector = connector;
    }

    @Override
    public Object j(Object object, Object object2) {
        DeleteGitHubConnectorCoroutine coroutine = (DeleteGitHubConnectorCoroutine) l((d_2) object2, (v_2) object);
        p_2 unit = p_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public d_2 l(d_2 continuation, Object obj) {
        // Only the connector is carried over; the ignored receiver is not stored.
        return new DeleteGitHubConnectorCoroutine(connector, continuation);
    }

    @Override
    public Object n(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        q_2 builder = new q_2();
        GitHubConnector connector = this.connector;
        builder.x(connector.baseUrl + "/v1/connectors/github");
        builder.v("DELETE", p4.b_2.d);
        // Headers are added after the URL and method are set and before m builds the request.
        GitHubConnector.addHeaders(connector, builder);
        // allowEmpty is true, so any success body is ignored and the returned empty object is
        // discarded.
        connector.executeForJson(builder.m(), true);
        return p_2.a;
    }
}
