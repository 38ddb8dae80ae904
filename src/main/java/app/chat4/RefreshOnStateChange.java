/*
 * Click action that reads ChatUiState when run. While nothing is generating, it selects the
 * conversation by id and launches RunAction with the snackbar state. During generation it only
 * launches StopResponseNotice with the message state, leaving the selection unchanged.
 */
package app.chat4;

public final class RefreshOnStateChange implements U3.Function0
{
    public final ChatViewModel repository;
    public final app.sync.ConversationEntity request;
    public final e4.CoroutineScope scope;
    public final I.c0_2 state;
    public final F.A0_2 snackbarState;
    public final F.l3 messageState;

    public RefreshOnStateChange(ChatViewModel p1, app.sync.ConversationEntity p2, e4.CoroutineScope p3, I.c0_2 p4, F.A0_2 p5, F.l3 p6) {
        this.repository = p1;
        this.request = p2;
        this.scope = p3;
        this.state = p4;
        this.snackbarState = p5;
        this.messageState = p6;
    }

    @Override
    public Object invoke() {
        e4.CoroutineScope coroutineScope = this.scope;
        // The state is read on each invoke, not at construction, so the branch follows the current
        // isGenerating.
        if (!((ChatUiState) this.state.getValue()).isGenerating) {
            this.repository.selectChat(this.request.id);
            e4.x_2.u(coroutineScope, null, null, new RunAction(this.snackbarState, null), 3);
        } else {
            e4.x_2.u(coroutineScope, null, null, new StopResponseNotice(this.messageState, null), 3);
        }
        return G3.Unit.INSTANCE;
    }
}
