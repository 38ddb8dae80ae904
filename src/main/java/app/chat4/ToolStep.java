/*
 * An immutable record of one tool step: identity, name, status and kind, optional detail text with
 * a truncation flag, an optional parent id, timing values, a hidden flag and optional change
 * counts. Equality, hashing and toString cover all fourteen fields. A mask-taking constructor
 * fills defaults for the later fields and leaves the change values null. copy replaces only
 * status, finishedAt, elapsedMs and the change values, keeping the rest from the source step.
 */
package app.chat4;

import hashing.HashHelpers;
import hashutil.BooleanHashes;
import kotlin.jvm.internal.Intrinsics;

public final class ToolStep {
    /**
     * Non-null, as are name, status and kind; the constructor rejects null for these four.
     */
    public final String id;
    public final String name;
    public final String status;
    public final String detail;
    public final String kind;
    public final String parentId;
    /**
     * Stored as given; nothing in this class shortens detail itself.
     */
    public final boolean detailTruncated;
    /**
     * startedAt, finishedAt and elapsedMs are nullable and stored as given; nothing here checks
     * that they agree with each other.
     */
    public final Long startedAt;
    public final Long finishedAt;
    public final Long elapsedMs;
    public final boolean hidden;
    /**
     * additions, deletions and changeStatus are null unless set through the full constructor or
     * copy.
     */
    public final Integer additions;
    public final Integer deletions;
    public final String changeStatus;

    public ToolStep(String id, String name, String status, String detail, String kind, String parentId, boolean detailTruncated, Long startedAt, Long finishedAt, Long elapsedMs, boolean hidden, Integer additions, Integer deletions, String changeStatus) {
        // Only the four required strings are checked; the nullable fields are stored unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.name = name;
        this.status = status;
        this.detail = detail;
        this.kind = kind;
        this.parentId = parentId;
        this.detailTruncated = detailTruncated;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.elapsedMs = elapsedMs;
        this.hidden = hidden;
        this.additions = additions;
        this.deletions = deletions;
        this.changeStatus = changeStatus;
    }

    // Parameters whose bit is set in mask take their default value.
    public ToolStep(String id, String name, String status, String detail, String kind, String parentId, boolean detailTruncated, Long startedAt, Long finishedAt, Long elapsedMs, boolean hidden, int mask) {
        // Bits 8 to 1024 cover detail through hidden in order: detail, parentId and the timings
        // become null, kind becomes "tool", and the two flags become false. For example, mask
        // 16|512 = 528 keeps detail but sets kind to "tool" and elapsedMs to null. Bits 1, 2 and 4
        // are never consulted, so id, name and status are always taken as passed.
        this(id, name, status, (mask & 8) != 0 ? null : detail, (mask & 16) != 0 ? "tool" : kind, (mask & 32) != 0 ? null : parentId, (mask & 64) != 0 ? false : detailTruncated, (mask & 128) != 0 ? null : startedAt, (mask & 256) != 0 ? null : finishedAt, (mask & 512) != 0 ? null : elapsedMs, (mask & 1024) != 0 ? false : hidden, null, null, null);
    }

    // Values whose bit is set in mask are taken from toolStep instead.
    public static ToolStep copy(ToolStep toolStep, String newStatus, Long newFinishedAt, Long newElapsedMs, Integer newAdditions, Integer newDeletions, String newChangeStatus, int mask) {
        // Bit 4 keeps the old status, 256 finishedAt, 512 elapsedMs, 2048 additions, 4096
        // deletions and 8192 changeStatus; every other field always comes from toolStep. For
        // example, 256|512|2048|4096|8192 = 15104 changes only the status.
        if ((mask & 4) != 0) {
            newStatus = toolStep.status;
        }
        String status = newStatus;
        Long finishedAt = (mask & 256) != 0 ? toolStep.finishedAt : newFinishedAt;
        Long elapsedMs = (mask & 512) != 0 ? toolStep.elapsedMs : newElapsedMs;
        Integer additions = (mask & 2048) != 0 ? toolStep.additions : newAdditions;
        Integer deletions = (mask & 4096) != 0 ? toolStep.deletions : newDeletions;
        String changeStatus = (mask & 8192) != 0 ? toolStep.changeStatus : newChangeStatus;
        String id = toolStep.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String name = toolStep.name;
        Intrinsics.checkNotNullParameter(name, "name");
        // A null newStatus with bit 4 clear fails here.
        Intrinsics.checkNotNullParameter(status, "status");
        String kind = toolStep.kind;
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new ToolStep(id, name, status, toolStep.detail, kind, toolStep.parentId, toolStep.detailTruncated, toolStep.startedAt, finishedAt, elapsedMs, toolStep.hidden, additions, deletions, changeStatus);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order, using Intrinsics.areEqual for strings and boxed
        // numbers, which treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolStep)) {
            return false;
        }
        ToolStep otherStep = (ToolStep)other;
        if (!Intrinsics.areEqual(this.id, otherStep.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherStep.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, otherStep.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, otherStep.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, otherStep.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, otherStep.parentId)) {
            return false;
        }
        if (this.detailTruncated != otherStep.detailTruncated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAt, otherStep.startedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishedAt, otherStep.finishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elapsedMs, otherStep.elapsedMs)) {
            return false;
        }
        if (this.hidden != otherStep.hidden) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additions, otherStep.additions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletions, otherStep.deletions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeStatus, otherStep.changeStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals, so equal steps hash equally. Each inline step
        // adds a field's hash, 0 when null, and multiplies by 31.
        int result = HashHelpers.combine(HashHelpers.combine(this.id.hashCode() * 31, 31, this.name), 31, this.status);
        // Holds changeStatus's hash, left at 0 when it is null; this last field is added without a
        // further multiply.
        int i = 0;
        String detail = this.detail;
        int withKind = HashHelpers.combine((result + (detail == null ? 0 : detail.hashCode())) * 31, 31, this.kind);
        String parentId = this.parentId;
        int withTruncated = BooleanHashes.combine((withKind + (parentId == null ? 0 : parentId.hashCode())) * 31, 31, this.detailTruncated);
        Long startedAt = this.startedAt;
        int withStarted = (withTruncated + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        Long finishedAt = this.finishedAt;
        int withFinished = (withStarted + (finishedAt == null ? 0 : finishedAt.hashCode())) * 31;
        Long elapsedMs = this.elapsedMs;
        int withHidden = BooleanHashes.combine((withFinished + (elapsedMs == null ? 0 : elapsedMs.hashCode())) * 31, 31, this.hidden);
        Integer additions = this.additions;
        int withAdditions = (withHidden + (additions == null ? 0 : additions.hashCode())) * 31;
        Integer deletions = this.deletions;
        int withDeletions = (withAdditions + (deletions == null ? 0 : deletions.hashCode())) * 31;
        String changeStatus = this.changeStatus;
        if (changeStatus != null) {
            i = changeStatus.hashCode();
        }
        return withDeletions + i;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null values print as "null".
        return "ToolStep(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", detail=" + this.detail + ", kind=" + this.kind + ", parentId=" + this.parentId + ", detailTruncated=" + this.detailTruncated + ", startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", elapsedMs=" + this.elapsedMs + ", hidden=" + this.hidden + ", additions=" + this.additions + ", deletions=" + this.deletions + ", changeStatus=" + this.changeStatus + ")";
    }
}
