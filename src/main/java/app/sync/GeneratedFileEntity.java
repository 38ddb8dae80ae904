/*
 * Immutable record of a file attached to a message: name, MIME type, size, view and download
 * links, status, progress, saved location and error. The mask constructor fills defaults for
 * status, progress and savedUri and always leaves error null. copy builds a new instance that
 * keeps the identity and link fields of its source. equals and hashCode use all eleven fields and
 * treat savedUri and error as nullable.
 */
package app.sync;

import hashing.HashCombine;
import numeric.IntCombine;
import util.HashUtil;

public final class GeneratedFileEntity {
    public final String id;
    public final String messageId;
    public final String filename;
    public final String mimeType;
    public final long byteSize;
    public final String viewUrl;
    public final String downloadUrl;
    public final GeneratedFileStatus status;
    /**
     * No range check is made; any int is stored as given.
     */
    public final int progress;
    public final String savedUri;
    public final String error;

    /**
     * savedUri and error are the only object fields not passed through Intrinsics.checkNotNullParameter; hashCode and
     * equals allow them to be null.
     */
    public GeneratedFileEntity(String id, String messageId, String filename, String mimeType, long byteSize, String viewUrl, String downloadUrl, GeneratedFileStatus status, int progress, String savedUri, String error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filename, "filename");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewUrl, "viewUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.messageId = messageId;
        this.filename = filename;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.viewUrl = viewUrl;
        this.downloadUrl = downloadUrl;
        this.status = status;
        this.progress = progress;
        this.savedUri = savedUri;
        this.error = error;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GeneratedFileEntity(String id, String messageId, String filename, String mimeType, long byteSize, String viewUrl, String downloadUrl, GeneratedFileStatus status, int progress, String savedUri, int mask) {
        // Only bits 128, 256 and 512 are read, so id through downloadUrl always come from the
        // arguments, and error is always null. Example: mask 128|256 = 384 gives status AVAILABLE
        // and progress 0 but keeps the given savedUri.
        this(id, messageId, filename, mimeType, byteSize, viewUrl, downloadUrl, (mask & 128) != 0 ? GeneratedFileStatus.AVAILABLE : status, (mask & 256) != 0 ? 0 : progress, (mask & 512) != 0 ? null : savedUri, (String) null);
    }

    // Each set bit in mask keeps the source entity's value instead of the given one.
    public static GeneratedFileEntity copy(GeneratedFileEntity generatedFileEntity, GeneratedFileStatus status, int progress, String savedUri, String error, int mask) {
        // The first seven fields always come from the source; only status, progress, savedUri and
        // error can change.
        String id = generatedFileEntity.id;
        String messageId = generatedFileEntity.messageId;
        String filename = generatedFileEntity.filename;
        String mimeType = generatedFileEntity.mimeType;
        long byteSize = generatedFileEntity.byteSize;
        String viewUrl = generatedFileEntity.viewUrl;
        String downloadUrl = generatedFileEntity.downloadUrl;
        // Example: copy(e, DOWNLOADING, 40, null, null, 512|1024) sets status DOWNLOADING and
        // progress 40 and keeps e's savedUri and error.
        if ((mask & 128) != 0) {
            status = generatedFileEntity.status;
        }
        GeneratedFileStatus newStatus = status;
        if ((mask & 256) != 0) {
            progress = generatedFileEntity.progress;
        }
        int newProgress = progress;
        if ((mask & 512) != 0) {
            savedUri = generatedFileEntity.savedUri;
        }
        String newSavedUri = savedUri;
        if ((mask & 1024) != 0) {
            error = generatedFileEntity.error;
        }
        generatedFileEntity.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filename, "filename");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewUrl, "viewUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        // The check runs after the mask is applied: a null status with bit 128 set takes the
        // source's non-null status, while a null status without that bit throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStatus, "status");
        return new GeneratedFileEntity(id, messageId, filename, mimeType, byteSize, viewUrl, downloadUrl, newStatus, newProgress, newSavedUri, error);
    }

    /**
     * status is compared by identity because it is an enum; savedUri and error match when both are
     * null.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeneratedFileEntity)) {
            return false;
        }
        GeneratedFileEntity generatedFileEntity = (GeneratedFileEntity) object;
        String otherId = generatedFileEntity.id;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, generatedFileEntity.messageId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filename, generatedFileEntity.filename)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, generatedFileEntity.mimeType)) {
            return false;
        }
        if (this.byteSize != generatedFileEntity.byteSize) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewUrl, generatedFileEntity.viewUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.downloadUrl, generatedFileEntity.downloadUrl)) {
            return false;
        }
        if (this.status != generatedFileEntity.status) {
            return false;
        }
        if (this.progress != generatedFileEntity.progress) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.savedUri, generatedFileEntity.savedUri)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, generatedFileEntity.error);
    }

    public final int hashCode() {
        // Strings and byteSize are folded in declaration order, then the status hash is added and
        // the sum is multiplied by 31 before progress is mixed in.
        int hash = (HashUtil.combineString(HashUtil.combineString(HashCombine.combineLong(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.id.hashCode() * 31, 31, this.messageId), 31, this.filename), 31, this.mimeType), 31, this.byteSize), 31, this.viewUrl), 31, this.downloadUrl) + this.status.hashCode()) * 31;
        int progress = IntCombine.combineInt(this.progress, hash, 31);
        String savedUri = this.savedUri;
        // A null savedUri or error adds 0, which agrees with equals treating two nulls as equal.
        int hashCode = (progress + (savedUri == null ? 0 : savedUri.hashCode())) * 31;
        String error = this.error;
        return hashCode + (error != null ? error.hashCode() : 0);
    }

    /**
     * The output includes both links and any error text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneratedFileEntity(id=");
        sb.append(this.id);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        sb.append(", viewUrl=");
        sb.append(this.viewUrl);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", savedUri=");
        sb.append(this.savedUri);
        sb.append(", error=");
        return HashUtil.appendAndBuild(sb, this.error, ")");
    }
}
