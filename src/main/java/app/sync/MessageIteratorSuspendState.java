/*
 * Holds resume state for ChatStore.markStaleMessagesInterrupted, with an iterator and owner kept
 * between suspensions. n stores the resumed value, sets the sign bit of resultLabel and calls
 * markStaleMessagesInterrupted again with this object.
 */
package app.sync;

import app.chat.ChatStore;

import java.util.Iterator;

public final class MessageIteratorSuspendState extends N3.c_2 {
    public Iterator iterator;
    public Object result;
    public final ChatStore source;
    public int resultLabel;
    public ChatStore owner;

    public MessageIteratorSuspendState(ChatStore chatStore, N3.c_2 continuation) {
        super(continuation);
        this.source = chatStore;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.markStaleMessagesInterrupted(this);
    }
}
