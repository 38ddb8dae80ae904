/*
 * Checks a PendingAttachment and returns a user-facing error message, or null when the attachment
 * is acceptable. Size is checked first. After that the file passes if either its MIME type or its
 * file-name extension is accepted.
 */
package app.attachments;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.sync.PendingAttachment;

public abstract class AttachmentValidator {
    public static final Set ALLOWED_MIME_TYPES;
    public static final Set ALLOWED_EXTENSIONS;

    /**
     * A byteSize of 0 is refused here, and so is -1, which AttachmentLoader leaves when it could
     * not learn or count the size.
     */
    public static String validate(PendingAttachment pendingAttachment) {
        long size = pendingAttachment.byteSize;
        if (size <= 0) {
            return "Unable to upload this file.";
        }
        if (size > 26214400) {
            return "Files must be 25 MB or smaller.";
        }
        String lowerCase = pendingAttachment.mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Any image subtype passes without consulting the sets; "IMAGE/PNG", for example,
        // lowercases to "image/png".
        if (StringsKt.startsWith(lowerCase, "image/", false)) {
            return null;
        }
        String lowerCase2 = pendingAttachment.mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        if (ALLOWED_MIME_TYPES.contains(lowerCase2)) {
            return null;
        }
        // The extension is the text after the last dot. A name with no dot gives an empty string,
        // which is not in the set. So "Report.PDF" typed application/octet-stream passes through
        // "pdf", while "README" with that type is refused.
        String lowerCase3 = StringsKt.substringAfterLast(pendingAttachment.displayName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
        return ALLOWED_EXTENSIONS.contains(lowerCase3) ? null : "This file type is not supported.";
    }

    static {
        // Both sets hold lowercase entries only, matching the lowercased lookups in validate.
        Set mimeTypes = SetsKt.setOf(new String[]{"application/json", "application/msword", "application/pdf", "application/rtf", "application/vnd.ms-excel", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/xml", "text/csv", "text/markdown", "text/plain", "text/xml"});
        ALLOWED_MIME_TYPES = mimeTypes;
        Set extensions = SetsKt.setOf(new String[]{"csv", "doc", "docx", "json", "md", "pdf", "ppt", "pptx", "rtf", "txt", "xls", "xlsx", "xml", "rsc", "backup", "cfg", "conf", "config", "cnf", "ini", "set", "cli", "log", "jpg", "jpeg", "jpe", "jfif", "png", "gif", "webp", "bmp", "dib", "tif", "tiff", "svg", "svgz", "ico", "avif", "heic", "heif", "jxl", "jp2", "j2k", "jpf", "jpx", "jpm", "mj2", "raw", "dng", "cr2", "cr3", "nef", "nrw", "arw", "sr2", "srf", "orf", "rw2", "raf", "pef", "srw", "psd", "psb", "exr", "hdr", "pcx", "tga", "ppm", "pgm", "pbm", "pnm", "pic"});
        ALLOWED_EXTENSIONS = extensions;
    }
}
