package exif;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for androidx.exifinterface.media.ExifInterface under a plain alias (readOrientation = the Orientation tag, 1 = normal when absent). */
public final class ExifReader {
    public final ExifInterface real;

    public ExifReader(InputStream in) throws IOException {
        this.real = new ExifInterface(in);
    }

    public int readOrientation() {
        return real.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
