/*
 * When d4.p_2.P0 accepts text against the current query, clears the selection and sets the status
 * to ERROR if the flag reads true. It then passes a SpeechRefusedNotice for hostState to e4.x_2.u
 * on scope.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;

public final class QueryMatchRunnable implements Runnable {
    public final String text;
    public final e4.v_2 scope;
    public final I.c0_2 queryState;
    public final I.c0_2 selectionState;
    public final I.c0_2 flagState;
    public final I.c0_2 statusState;
    public final F.l3 hostState;

    public QueryMatchRunnable(String text, e4.v_2 scope, I.c0_2 queryState, I.c0_2 selectionState, I.c0_2 flagState, I.c0_2 statusState, F.l3 hostState) {
        this.text = text;
        this.scope = scope;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.flagState = flagState;
        this.statusState = statusState;
        this.hostState = hostState;
    }

    @Override
    public final void run() {
        I.V0_2 query = this.queryState;
        // An empty query ends run at once, as does a null text or a false result from P0.
        if (((String) query.getValue()).length() > 0) {
            String text = this.text;
            if (text != null && d4.p_2.P0(text, (String) query.getValue(), false)) {
                selectionState.setValue(null);
                // statusState changes only when the flag reads true, but the notice job is passed
                // on in either case.
                if (ChatUiHelpers.getBooleanState(flagState)) {
                    AssistantState status = AssistantState.ERROR;
                    statusState.setValue(status);
                }
                SpeechRefusedNotice job = new SpeechRefusedNotice(hostState, null);
                e4.x_2.u(this.scope, null, null, job, 3);
            }
        }
    }
}
