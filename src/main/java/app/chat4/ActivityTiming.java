/*
 * Immutable timing record for one activity: a required start time plus an optional finish time and
 * an optional elapsed duration, with value-based equals, hashCode and toString.
 */
package app.chat4;

public final class ActivityTiming {
    public final long startedAt;
    public final Long finishedAt;
    public final Long elapsedMs;

    public ActivityTiming(long j, Long l, Long l2) {
        this.startedAt = j;
        this.finishedAt = l;
        this.elapsedMs = l2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTiming)) {
            return false;
        }
        ActivityTiming activityTiming = (ActivityTiming) obj;
        // The nullable Longs are compared with areEqual, so two null finishedAt values count as
        // equal and a null never equals a set value.
        return this.startedAt == activityTiming.startedAt && kotlin.jvm.internal.Intrinsics.areEqual(this.finishedAt, activityTiming.finishedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.elapsedMs, activityTiming.elapsedMs);
    }

    public final int hashCode() {
        // Combines the fields with the 31 multiplier, a null adding 0. For startedAt 0 with both
        // nullables null, the result is (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = Long.hashCode(this.startedAt) * 31;
        Long l = this.finishedAt;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.elapsedMs;
        return hashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    public final String toString() {
        return "ActivityTiming(startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", elapsedMs=" + this.elapsedMs + ")";
    }
}
