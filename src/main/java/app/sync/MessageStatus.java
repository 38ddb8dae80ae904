package app.sync;

/**
 * Lifecycle state of a message. The mask constructor uses COMPLETE as the default.
 */
public enum MessageStatus {
    SENDING,
    STREAMING,
    COMPLETE,
    FAILED,
    CANCELLED
}
