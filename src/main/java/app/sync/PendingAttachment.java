/*
 * Immutable record of an attachment with a local URI and an optional remote reference, plus
 * status, progress and error. The constructor checks displayName, localUri, id and status for null
 * but not mimeType, remoteReference or error. copy replaces only byteSize and localUri. equals and
 * hashCode use all nine fields.
 */
package app.sync;

import hashing.HashCombine;
import numeric.IntCombine;
import util.HashUtil;

public final class PendingAttachment {
    public final String displayName;
    public final String mimeType;
    public final long byteSize;
    public final String localUri;
    public final String id;
    public final String remoteReference;
    public final AttachmentStatus status;
    public final int progress;
    public final String error;

    /**
     * Parameters are in a different order from the fields: progress and byteSize come first and
     * status comes last.
     */
    public PendingAttachment(int progress, long byteSize, String displayName, String mimeType, String localUri, String id, String remoteReference, String error, AttachmentStatus attachmentStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localUri, "localUri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentStatus, "status");
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.localUri = localUri;
        this.id = id;
        this.remoteReference = remoteReference;
        this.status = attachmentStatus;
        this.progress = progress;
        this.error = error;
    }

    /**
     * Every field except byteSize and localUri is taken from the source; localUri is not checked
     * here, but the constructor rejects a null one.
     */
    public static PendingAttachment copy(PendingAttachment pendingAttachment, long byteSize, String localUri) {
        String mimeType = pendingAttachment.mimeType;
        String displayName = pendingAttachment.displayName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        String id = pendingAttachment.id;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        AttachmentStatus attachmentStatus = pendingAttachment.status;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentStatus, "status");
        // progress goes first to match the constructor's parameter order.
        return new PendingAttachment(pendingAttachment.progress, byteSize, displayName, mimeType, localUri, id, pendingAttachment.remoteReference, pendingAttachment.error, attachmentStatus);
    }

    public final long getByteSize() {
        return this.byteSize;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocalUri() {
        return this.localUri;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Starts the comparison with displayName rather than id, checks every field, and compares
     * status by identity.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingAttachment)) {
            return false;
        }
        PendingAttachment pendingAttachment = (PendingAttachment) object;
        String otherDisplayName = pendingAttachment.displayName;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, otherDisplayName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, pendingAttachment.mimeType)) {
            return false;
        }
        if (this.byteSize != pendingAttachment.byteSize) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localUri, pendingAttachment.localUri)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, pendingAttachment.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remoteReference, pendingAttachment.remoteReference)) {
            return false;
        }
        if (this.status != pendingAttachment.status) {
            return false;
        }
        if (this.progress != pendingAttachment.progress) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, pendingAttachment.error);
    }

    public final int hashCode() {
        int hash = HashUtil.combineString(HashUtil.combineString(HashCombine.combineLong(HashUtil.combineString(this.displayName.hashCode() * 31, 31, this.mimeType), 31, this.byteSize), 31, this.localUri), 31, this.id);
        String remoteReference = this.remoteReference;
        // A null remoteReference or error adds 0; the status hash is added before progress is
        // mixed in.
        int referenceHash = (hash + (remoteReference == null ? 0 : remoteReference.hashCode())) * 31;
        int progress = IntCombine.combineInt(this.progress, (this.status.hashCode() + referenceHash) * 31, 31);
        String error = this.error;
        return progress + (error != null ? error.hashCode() : 0);
    }

    /**
     * Prints the fields in declaration order, not in constructor parameter order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingAttachment(displayName=");
        sb.append(this.displayName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        sb.append(", localUri=");
        sb.append(this.localUri);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", remoteReference=");
        sb.append(this.remoteReference);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", error=");
        return HashUtil.appendAndBuild(sb, this.error, ")");
    }
}
