/*
 * Lists the states of a message's reasoning text; NONE is the default that the MessageEntity mask
 * constructor uses.
 */
package app.sync;

public enum ReasoningStatus {
    NONE,
    STREAMING,
    COMPLETE
}
