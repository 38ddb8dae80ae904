/*
 * Streams a pending attachment from its content URI into a sink, 8192 bytes at a time, and reports
 * percent progress to a listener after each chunk. The other overrides give a type derived from
 * the attachment's mimeType and a length equal to its byteSize. UploadAttachmentCoroutine creates
 * one per upload as its multipart part.
 */
package app.voice;

import android.content.ContentResolver;
import android.net.Uri;

import app.sync.PendingAttachment;

import C4.k_2;


import U3.c_2;

import kotlin.jvm.internal.Intrinsics;

import X3.a_2;

import o4.q_2;

import app.activity.l_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public final class AttachmentRequestBody extends l_2 {
    public final ContentResolver resolver;
    public final PendingAttachment attachment;
    public final c_2 listener;

    public AttachmentRequestBody(ContentResolver resolver, PendingAttachment attachment, c_2 listener) {
        super();
        this.resolver = resolver;
        this.attachment = attachment;
        this.listener = listener;
        // The attachment must be non-null. The check runs after the fields are assigned.
        Intrinsics.checkNotNullParameter(attachment, "attachment");
    }

    @Override
    public q_2 m() {
        Pattern pattern = q_2.d;
        return a_2.W(this.attachment.mimeType);
    }

    @Override
    public long l() {
        // The length is the recorded byteSize, not a count taken from the stream.
        return this.attachment.byteSize;
    }

    @Override
    public void O(k_2 sink) throws IOException {
        PendingAttachment attachment = this.attachment;
        Uri uri = Uri.parse(attachment.localUri);
        InputStream stream = this.resolver.openInputStream(uri);
        // ContentResolver.openInputStream can return null, and that case is turned into an
        // IOException.
        if (stream == null) {
            throw new IOException("Unable to open attachment.");
        }
        try {
            byte[] buffer = new byte[8192];
            long written = 0L;

            while (true) {
                int read = stream.read(buffer);
                // read returns -1 only at the end of the stream.
                if (read < 0) {
                    break;
                }

                sink.e(buffer, 0, read);
                written += (long) read;
                // Guard against a zero size so the percentage never divides by zero.
                long total = kotlin.ranges.RangesKt.coerceAtLeast(attachment.byteSize, 1L);
                // The percentage is computed from the running total and clamped to 0 to 100. For
                // example, with byteSize 20000, the first chunk gives 100 * 8192 / 20000 = 40.
                // With byteSize 1000, the same chunk gives 819, which is clamped to 100.
                this.listener.k((int) kotlin.ranges.RangesKt.coerceIn(100L * written / total, 0L, 100L));
            }
        } catch (Throwable e) {
            // On failure the stream is closed with the error attached, and the original error is
            // then rethrown.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(stream, e);
            }
        }
        // Normal path: the stream is closed once the loop reaches the end of the stream.
        kotlin.io.CloseableKt.closeFinally(stream, null);
    }
}
