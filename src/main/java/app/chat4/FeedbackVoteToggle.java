/*
 * Toggles a message's vote held in voteState and saves the new value to the private "feedback"
 * SharedPreferences under the message id. Mode 0 toggles between 1 and 0, and every other mode
 * toggles between -1 and 0.
 */
package app.chat4;

import android.content.Context;
import android.content.SharedPreferences;
import app.sync.MessageEntity;

public final class FeedbackVoteToggle implements U3.a_2 {
    public final int mode;
    public final Context context;
    public final MessageEntity preferenceKey;
    public final I.c0_2 voteState;

    public FeedbackVoteToggle(Context context, MessageEntity preferenceKey, I.c0_2 voteState, int mode) {
        this.mode = mode;
        this.context = context;
        this.preferenceKey = preferenceKey;
        this.voteState = voteState;
    }

    @Override
    public final Object a() {
        return switch (mode) {
            case 0 -> {
                // Any value but 1 becomes 1, so a current -1 goes straight to 1. The state must
                // hold a Number, or the cast fails.
                this.voteState.setValue(((Number)this.voteState.getValue()).intValue() == 1 ? 0 : 1);
                SharedPreferences.Editor editor = this.context.getSharedPreferences("feedback", Context.MODE_PRIVATE).edit();
                // The value is read back from the state after it is set, and apply() queues the
                // write without waiting for it to finish.
                editor.putInt(this.preferenceKey.id, ((Number)this.voteState.getValue()).intValue()).apply();
                yield G3.p_2.a;
            }
            default -> {
                this.voteState.setValue(((Number)this.voteState.getValue()).intValue() == -1 ? 0 : -1);
                SharedPreferences.Editor editor = this.context.getSharedPreferences("feedback", Context.MODE_PRIVATE).edit();
                editor.putInt(this.preferenceKey.id, ((Number)this.voteState.getValue()).intValue()).apply();
                yield G3.p_2.a;
            }
        };
    }
}
