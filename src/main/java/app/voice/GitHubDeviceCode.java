/*
 * Immutable result of the device-code request: the code the user enters, the page where they enter
 * it, and the polling interval in seconds. RequestGitHubDeviceCodeCoroutine builds it with both
 * strings non-null and an interval of at least 5. equals and hashCode use all three fields.
 */
package app.voice;

import B.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class GitHubDeviceCode {
    public final String userCode;
    public final String verificationUri;
    public final int interval;

    /**
     * The constructor takes the interval first, unlike the field order.
     */
    public GitHubDeviceCode(int interval, String userCode, String verificationUri) {
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        this.interval = interval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GitHubDeviceCode)) {
            return false;
        } else {
            GitHubDeviceCode deviceCodeOther = (GitHubDeviceCode) other;
            if (!Intrinsics.areEqual(this.userCode, deviceCodeOther.userCode)) {
                return false;
            } else if (!Intrinsics.areEqual(verificationUri, deviceCodeOther.verificationUri)) {
                return false;
            } else {
                // The int interval is compared only after both strings match.
                return interval == deviceCodeOther.interval;
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls userCode.hashCode() directly, so userCode must be non-null here.
        return Integer.hashCode(this.interval) + p_2.a(this.userCode.hashCode() * 31, 31, this.verificationUri);
    }

    @Override
    public String toString() {
        return "GitHubDeviceCode(userCode=" + this.userCode + ", verificationUri=" + this.verificationUri + ", interval=" + this.interval + ")";
    }
}
