/*
 * Immutable pair of an open and a close string, both required to be non-null, with equality,
 * hashing and text form all built from the two.
 */
package app.chat4;

import kotlin.jvm.internal.Intrinsics;

public final class MarkPair {
    public final String open;
    public final String close;

    public MarkPair(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "open");
        Intrinsics.checkNotNullParameter(str2, "close");
        this.open = str;
        this.close = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkPair)) {
            return false;
        }
        MarkPair markPair = (MarkPair) obj;
        return Intrinsics.areEqual(this.open, markPair.open) && Intrinsics.areEqual(this.close, markPair.close);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * open.hashCode() + close.hashCode(), so order matters, just as it does
        // in equals; Mark("a","b") and Mark("b","a") are not equal.
        return this.close.hashCode() + (this.open.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Mark(open=" + this.open + ", close=" + this.close + ")";
    }
}
