/*
 * Lists the author of a message; MessageEntity has no default and takes it from its caller or from
 * the copied source.
 */
package app.sync;

public enum MessageRole {
    USER,
    ASSISTANT
}
