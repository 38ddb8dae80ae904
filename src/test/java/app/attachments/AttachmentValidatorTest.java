/*
 * Unit tests of AttachmentValidator.validate, which returns null for an acceptable
 * PendingAttachment and a user-facing message otherwise. The file helper fixes every field but the
 * name, MIME type and size.
 */
package app.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.sync.AttachmentStatus;
import app.sync.PendingAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AttachmentValidatorTest {
    private static PendingAttachment file(String name, String mime, long size) {
        return new PendingAttachment(0, size, name, mime, "content://picked/" + name, "id-" + name, null, null,
            AttachmentStatus.SELECTED);
    }

    @Test
    public void sizeMustBeKnownAndAtMost25MiB() {
        // Zero and negative sizes count as unknown and get the generic message rather than the
        // size one.
        assertEquals("Unable to upload this file.", AttachmentValidator.validate(file("a.pdf", "application/pdf", 0)));
        assertEquals("Unable to upload this file.", AttachmentValidator.validate(file("a.pdf", "application/pdf", -1)));
        // 26214400 is exactly 25 MiB (25 × 1024 × 1024) and passes. One byte more fails.
        assertNull(AttachmentValidator.validate(file("a.pdf", "application/pdf", 26214400)));
        assertEquals("Files must be 25 MB or smaller.",
            AttachmentValidator.validate(file("a.pdf", "application/pdf", 26214401)));
    }

    @Test
    public void typeIsCheckedByMimeThenByExtension() {
        // MIME types match without regard to case. With octet-stream, the extension decides, also
        // without regard to case, and a name with no extension is rejected.
        assertNull(AttachmentValidator.validate(file("photo", "IMAGE/HEIC", 10)));
        assertNull(AttachmentValidator.validate(file("notes", "text/markdown", 10)));
        assertNull(AttachmentValidator.validate(file("Report.PDF", "application/octet-stream", 10)));
        assertEquals("This file type is not supported.",
            AttachmentValidator.validate(file("tool.exe", "application/octet-stream", 10)));
        assertEquals("This file type is not supported.",
            AttachmentValidator.validate(file("README", "application/octet-stream", 10)));
    }
}
