/*
 * Holds one attachment row as an immutable value, and its ten fields match the columns of the
 * attachments table. The second constructor and copy each take a defaults bitmask, and each bit
 * chooses between a passed argument and a fallback value. Callers use the constructor to build a
 * new attachment and copy to derive a changed one, while the fields they don't pass stay as they
 * are. equals, hashCode and toString cover every field, so two instances that differ only in
 * progress are not equal.
 */
package app.sync;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class AttachmentEntity {
    public final String id;
    public final String messageId;
    public final String filename;
    public final String mimeType;
    public final long byteSize;
    public final String localUri;
    public final String remoteReference;
    public final AttachmentStatus status;
    public final int progress;
    public final String error;

    public AttachmentEntity(String id, String messageId, String filename, String mimeType, long byteSize,
            String localUri, String remoteReference, AttachmentStatus status, int progress, String error) {
        this.id = id;
        this.messageId = messageId;
        this.filename = filename;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.localUri = localUri;
        this.remoteReference = remoteReference;
        this.status = status;
        this.progress = progress;
        this.error = error;
    }

    // Bit 0x1 of defaults generates a random id, bit 0x40 leaves remoteReference null.
    public AttachmentEntity(int defaults, long byteSize, String id, String messageId, String filename,
            String mimeType, String localUri, String remoteReference, AttachmentStatus status) {
        // A new attachment always starts with progress 0 and a null error. Example: defaults 0x41
        // with id "a" and remoteReference "r" gives a random UUID id and a null remoteReference,
        // while defaults 0 keeps "a" and "r".
        this((defaults & 1) != 0 ? UUID.randomUUID().toString() : id, messageId, filename, mimeType, byteSize,
                localUri, (defaults & 0x40) != 0 ? null : remoteReference, status, 0, null);
    }

    // Copies with a new status; a set bit in defaults keeps the source's remoteReference, progress or error.
    public static AttachmentEntity copy(AttachmentEntity source, String remoteReference, AttachmentStatus status,
            int progress, String error, int defaults) {
        // Every other field except status is taken from source unchanged. Example: defaults 0x300
        // with progress 50 and error "x" keeps the source's progress and error but takes the
        // passed remoteReference, while defaults 0 uses all three arguments.
        String newRemoteReference = (defaults & 0x40) != 0 ? source.remoteReference : remoteReference;
        int newProgress = (defaults & 0x100) != 0 ? source.progress : progress;
        String newError = (defaults & 0x200) != 0 ? source.error : error;
        return new AttachmentEntity(source.id, source.messageId, source.filename, source.mimeType, source.byteSize,
                source.localUri, newRemoteReference, status, newProgress, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentEntity)) {
            return false;
        }
        AttachmentEntity that = (AttachmentEntity) other;
        // Intrinsics.areEqual treats two nulls as equal. status is an enum, so != compares
        // identity.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, that.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(filename, that.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, that.mimeType)) {
            return false;
        }
        if (byteSize != that.byteSize) {
            return false;
        }
        if (!Intrinsics.areEqual(localUri, that.localUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteReference, that.remoteReference)) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        if (progress != that.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. Only
        // remoteReference and error are null-checked, so a null id, messageId, filename, mimeType,
        // localUri or status throws NullPointerException here.
        int result = id.hashCode();
        result = result * 31 + messageId.hashCode();
        result = result * 31 + filename.hashCode();
        result = result * 31 + mimeType.hashCode();
        result = result * 31 + Long.hashCode(byteSize);
        result = result * 31 + localUri.hashCode();
        result = result * 31 + (remoteReference == null ? 0 : remoteReference.hashCode());
        result = result * 31 + status.hashCode();
        result = result * 31 + Integer.hashCode(progress);
        return result * 31 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order. A null remoteReference or error shows
        // as the text null.
        return new StringBuilder("AttachmentEntity(id=").append(id).append(", messageId=").append(messageId)
                .append(", filename=").append(filename).append(", mimeType=").append(mimeType)
                .append(", byteSize=").append(byteSize).append(", localUri=").append(localUri)
                .append(", remoteReference=").append(remoteReference).append(", status=").append(status)
                .append(", progress=").append(progress).append(", error=").append(error).append(")").toString();
    }
}
