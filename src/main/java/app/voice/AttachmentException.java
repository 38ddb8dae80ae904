/*
 * IOException carrying only a message. The upload rethrows it as is, unlike other I/O errors.
 */
package app.voice;

import java.io.IOException;

public final class AttachmentException extends IOException {
    public AttachmentException(String message) {
        super(message);
    }
}
