/*
 * Calls the stored callback once for each call of a, and returns the same G3.p_2.a value in every
 * branch.
 */
package app.chat4;

import app.sync.MessageEntity;

/**
 * Hands the message, or its id, to the callback; which one depends on {@code kind}.
 */
public final class PendingAction implements U3.a_2 {
    public final int kind;
    /**
     * The callback receives a String in most kinds and the MessageEntity itself in kind 2, so its
     * parameter has to accept both.
     */
    public final U3.c_2 $onCopy;
    public final MessageEntity $message;

    public PendingAction(U3.c_2 callbacks, MessageEntity messageEntity, int kind) {
        this.kind = kind;
        this.$onCopy = callbacks;
        this.$message = messageEntity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    // The id is read when a runs, not when the action is built.
                    String str = this.$message.id;
                    this.$onCopy.k(str);
                    return G3.p_2.a;
                }
            case 1:
                {
                    String str = this.$message.id;
                    this.$onCopy.k(str);
                    return G3.p_2.a;
                }
            case 2:
                {
                    // Only kind 2 passes the whole entity, while kinds 0, 1 and any other value
                    // pass its id.
                    this.$onCopy.k(this.$message);
                    return G3.p_2.a;
                }
            default:
                {
                    String str = this.$message.id;
                    this.$onCopy.k(str);
                    return G3.p_2.a;
                }
        }
    }
}
