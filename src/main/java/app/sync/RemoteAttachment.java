/*
 * Wraps a single reference string as a value type that compares and hashes by that string. The
 * constructor makes no null check, and hashCode dereferences reference, so a null reference makes
 * hashCode throw NullPointerException while equals still compares it.
 */
package app.sync;

import util.HashUtil;

public final class RemoteAttachment {
    public final String reference;

    public RemoteAttachment(String reference) {
        this.reference = reference;
    }

    public final String getReference() {
        return this.reference;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoteAttachment)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reference, ((RemoteAttachment) object).reference);
    }

    public final int hashCode() {
        return this.reference.hashCode();
    }

    public final String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("RemoteAttachment(reference="), this.reference, ")");
    }
}
