/*
 * Immutable result of one login poll: whether the account is connected, an optional login, and the
 * seconds to wait before the next poll. equals, hashCode and toString cover the same three fields.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class GitHubPollResult {
    public final boolean connected;
    /**
     * Null when the poll reply gave no usable login.
     */
    public final String login;
    public final int retryAfter;

    public GitHubPollResult(boolean connected, String login, int retryAfter) {
        this.connected = connected;
        this.login = login;
        this.retryAfter = retryAfter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GitHubPollResult)) {
            return false;
        } else {
            GitHubPollResult pollResultOther = (GitHubPollResult) other;
            if (connected != pollResultOther.connected) {
                return false;
            } else if (!Intrinsics.areEqual(login, pollResultOther.login)) {
                return false;
            } else {
                return retryAfter == pollResultOther.retryAfter;
            }
        }
    }

    @Override
    public int hashCode() {
        int connectedHash = Boolean.hashCode(this.connected);
        String login = this.login;
        int loginHash = login == null ? 0 : login.hashCode();

        // For example, connected true, a null login and retryAfter 5 give 5 + (1231 * 31 + 0) * 31
        // = 1182996.
        return Integer.hashCode(this.retryAfter) + (connectedHash * 31 + loginHash) * 31;
    }

    @Override
    public String toString() {
        return "GitHubPollResult(connected=" + this.connected + ", login=" + this.login + ", retryAfter=" + this.retryAfter + ")";
    }
}
