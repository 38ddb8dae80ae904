/*
 * Captures everything a connect step needs and, when a() runs, builds an UpdateWorkflowScheduleJob
 * from the JSON source, index, payload, auth client and status, with null as its last argument. It
 * then hands the scope, the four other states, the auth client, status and that job to X3.a_2.q
 * and returns G3.p_2.a.
 */
package app.chat4;

import org.json.JSONObject;

import app.voice.AuthClient;

public final class ConnectAction implements U3.a_2 {
    public final JSONObject source;
    public final int index;
    public final JSONObject payload;
    public final AuthClient authClient;
    public final I.c0_2 status;
    public final j4.c_2 scope;
    public final I.c0_2 runningState;
    public final I.c0_2 messageState;
    public final I.c0_2 listState;
    public final I.c0_2 dialogState;

    public ConnectAction(JSONObject source, int index, JSONObject payload, AuthClient authClient, I.c0_2 status, j4.c_2 scope,
            I.c0_2 runningState, I.c0_2 messageState, I.c0_2 listState, I.c0_2 dialogState) {
        this.source = source;
        this.index = index;
        this.payload = payload;
        this.authClient = authClient;
        this.status = status;
        this.scope = scope;
        this.runningState = runningState;
        this.messageState = messageState;
        this.listState = listState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object a() {
        UpdateWorkflowScheduleJob job = new UpdateWorkflowScheduleJob(source, index, payload, authClient, status, null);
        // Only status reaches both the job and X3.a_2.q; the other four states go to X3.a_2.q
        // alone.
        X3.a_2.q(scope, runningState, authClient, messageState, status, listState, dialogState, job);
        return G3.p_2.a;
    }
}
