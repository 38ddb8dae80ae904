/*
 * Lists the five states an AttachmentEntity can hold, and the adapters store each state by its
 * name().
 */
package app.sync;

public enum AttachmentStatus {
    SELECTED,
    UPLOADING,
    PROCESSING,
    READY,
    FAILED
}
