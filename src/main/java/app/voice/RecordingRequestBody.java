/*
 * Request body that streams a recording from its content URI into the sink in 8192-byte chunks. It
 * reports the recording's stored byte size as its length and its MIME type as the media type, and
 * stops with IllegalArgumentException once more than 26214400 bytes have been read.
 */
package app.voice;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import app.activity.ActivityHelpers;
import app.sync.PendingAttachment;
import http.MediaType;
import icons.ArchiveIconCache;
import sink.BufferedSink;
import strings.StringUtils;

public final class RecordingRequestBody extends ActivityHelpers {
   public final PendingAttachment recording;
   public final AuthClient state;

   public RecordingRequestBody(PendingAttachment recording, AuthClient state) {
      this.recording = recording;
      this.state = state;
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      // The stream is opened anew on each writeTo call, so writing again reads the recording from
      // the start.
      InputStream stream = this.state.context.getContentResolver().openInputStream(Uri.parse(this.recording.localUri));
      if(stream == null) {
         throw new IOException("Recording could not be read.");
      }

      try {
         byte[] buffer = new byte[8192];
         long total = 0L;

         while(true) {
            int read = stream.read(buffer);
            if(read < 0) {
               break;
            }

            total += (long)read;
            // Stop streaming once the recording passes 25 MB.
            if(total > 26214400L) {
               throw new IllegalArgumentException("Recording is too large.");
            }

            sink.write(buffer, 0, read);
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            kotlin.io.CloseableKt.closeFinally(stream, e);
         }
      }

      kotlin.io.CloseableKt.closeFinally(stream, null);
   }

   @Override
   public final long contentLength() {
      // The length comes from the attachment record, not from counting the stream.
      return this.recording.byteSize;
   }

   @Override
   public final MediaType getBody() {
      Pattern typePattern = MediaType.TYPE_PATTERN;
      String mimeType = this.recording.mimeType;
      // A null MIME type, or one ending in / with no subtype, becomes application/octet-stream.
      // Example: audio/ becomes application/octet-stream, while audio/mp4 is kept.
      if(StringUtils.endsWith(mimeType, '/')) {
         mimeType = null;
      }

      return ArchiveIconCache.parse(mimeType == null ? "application/octet-stream" : mimeType);
   }
}
