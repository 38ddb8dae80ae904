package app.error;

/** A stream error as shown to the user, and whether the send may be retried. */
public final class ErrorInfo {
    public final String message;
    public final boolean retryable;

    public ErrorInfo(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }
}
