/*
 * Holds resume state for ChatStore.archiveConversation, with owner and key fields beside the
 * result. n records the resumed value, sets the sign bit of resultLabel and calls
 * archiveConversation again with null and this object.
 */
package app.sync;

import app.chat.ChatStore;

public final class ConversationSuspendState extends N3.c_2 {
    public ChatStore owner;
    public String key;
    public Object result;
    public int resultLabel;
    public final ChatStore source;

    public ConversationSuspendState(ChatStore chatStore, N3.c_2 continuation) {
        super(continuation);
        this.source = chatStore;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.archiveConversation(null, this);
    }
}
