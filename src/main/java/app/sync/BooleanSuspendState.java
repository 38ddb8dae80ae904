/*
 * Holds resume state for ChatStore.createConversation: n stores the resumed value, sets the sign
 * bit of resultLabel and calls createConversation again with false and this object.
 */
package app.sync;

import app.chat.ChatStore;

public final class BooleanSuspendState extends N3.c_2 {
    public ConversationEntity owner;
    public Object result;
    public int resultLabel;
    public final ChatStore source;

    public BooleanSuspendState(ChatStore chatStore, N3.c_2 continuation) {
        super(continuation);
        this.source = chatStore;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.createConversation(false, this);
    }
}
