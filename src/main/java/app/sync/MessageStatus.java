package app.sync;

/**
 * Lifecycle state of a message. The mask constructor uses COMPLETE as the default.
 */
public enum MessageStatus {
    SENDING,
    STREAMING,
    COMPLETE,
    FAILED,
    CANCELLED;

    // The exporter and the history format call a cancelled message stopped.
    public static final MessageStatus STOPPED = CANCELLED;
}
