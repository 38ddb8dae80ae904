package Q0;

import app.chat4.ChatViewModel;

/**
 * Bound references to ChatViewModel's one-argument actions (receiver in e); kind picks the method:
 * 3 updateSearch (the message query), 4 retryFailed, 5 and 6 updateDraft (onInputChanged), 7
 * removeAttachment.
 */
public final class o_2 extends V3.h_2 implements U3.c_2 {
    public final int kind;

    public o_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object k(Object arg) {
        ChatViewModel viewModel = (ChatViewModel) this.e;
        switch (this.kind) {
            case 3:
                viewModel.messageQuery.k(null, arg);
                break;
            case 4:
                viewModel.retryFailed((String) arg);
                break;
            case 7:
                viewModel.removeAttachment(((Number) arg).intValue());
                break;
            default:
                viewModel.onInputChanged((String) arg);
                break;
        }
        return G3.p_2.a;
    }
}
