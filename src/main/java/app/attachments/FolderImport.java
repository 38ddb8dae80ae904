/*
 * Value holder for the result of importing a folder: the list of attachments, a count of skipped
 * entries and a limited flag, with field-based equals, hashCode and toString.
 */
package app.attachments;

import numeric.IntCombine;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FolderImport {
    public final List attachments;
    public final int skipped;
    public final boolean limited;

    /**
     * Only the list is checked for null; skipped and limited are stored as given.
     */
    public FolderImport(List attachments, int skipped, boolean limited) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
        this.skipped = skipped;
        this.limited = limited;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderImport)) {
            return false;
        }
        FolderImport folderImport = (FolderImport) obj;
        return Intrinsics.areEqual(this.attachments, folderImport.attachments) && this.skipped == folderImport.skipped && this.limited == folderImport.limited;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field that equals compares feeds into this value, so equal instances hash equally.
        return Boolean.hashCode(this.limited) + IntCombine.combineInt(this.skipped, this.attachments.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FolderImport(attachments=" + this.attachments + ", skipped=" + this.skipped + ", limited=" + this.limited + ")";
    }
}
