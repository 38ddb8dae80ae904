/*
 * IOException carrying only a cause, used to wrap upload I/O failures.
 */
package app.voice;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
