/*
 * Immutable result of the connection-state fetch: two flags and an optional login. equals,
 * hashCode and toString all cover the same three fields, so two instances that are equal also hash
 * equally.
 */
package app.voice;

import B.p_2;

import h2.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class GitHubConnectionStatus {
    public final boolean available;
    public final boolean connected;
    /**
     * Null when the fetch found no usable login.
     */
    public final String login;

    public GitHubConnectionStatus(String login, boolean available, boolean connected) {
        this.available = available;
        this.connected = connected;
        this.login = login;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GitHubConnectionStatus)) {
            return false;
        } else {
            GitHubConnectionStatus connectionStatusOther = (GitHubConnectionStatus) other;
            // The flags are compared first, and the login last.
            if (available != connectionStatusOther.available) {
                return false;
            } else if (connected != connectionStatusOther.connected) {
                return false;
            } else {
                // Intrinsics.areEqual treats two null logins as equal.
                return Intrinsics.areEqual(login, connectionStatusOther.login);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = c_2.e(Boolean.hashCode(this.available) * 31, 31, this.connected);
        String login = this.login;
        // A null login adds 0 to the hash.
        return result + (login == null ? 0 : login.hashCode());
    }

    @Override
    public String toString() {
        return p_2.i(new StringBuilder("GitHubConnectionStatus(available=").append(this.available)
                .append(", connected=").append(this.connected).append(", login="), this.login, ")");
    }
}
