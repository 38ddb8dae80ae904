/*
 * Writes JPEG files into an "attachments" folder under the app cache and returns FileProvider URIs
 * for them. prepareImage reads the picked image three times through the content resolver: for
 * bounds, for a subsampled decode and for EXIF orientation. It then scales the longest side down
 * to 2048, turns the image upright and saves it at quality 90. createCameraUri creates an empty
 * file there for a camera app to fill. Both use the authority package name plus ".files", which
 * has to match the FileProvider declared for the app.
 */
package app.attachments;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.content.FileProvider;

import exif.ExifReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAttachmentsKt {
    public static final Uri prepareImage(Context context, Uri uri) throws java.io.IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
        if (inputStreamOpenInputStream != null) {
            try {
                BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamOpenInputStream, null);
        }
        // Double the sample size until both sides fit in 4096 pixels.
        int sampleSize = 1;
        while (true) {
            int outWidth = options.outWidth;
            // For a 9000x6000 image, 9000/1 and 9000/2 exceed 4096, while 9000/4 = 2250 and 6000/4
            // = 1500 fit, so sampleSize ends at 4. If the bounds are unknown, the loop stops at 1.
            if (outWidth / sampleSize <= 4096) {
                int outHeight = options.outHeight;
                if (outHeight / sampleSize <= 4096) {
                    break;
                } else {
                    sampleSize *= 2;
                }
            } else {
                sampleSize *= 2;
            }
        }
        // The stream is reopened because the bounds pass consumed the first one.
        InputStream inputStreamOpenInputStream2 = context.getContentResolver().openInputStream(uri);
        Bitmap bitmapDecodeStream;
        if (inputStreamOpenInputStream2 != null) {
            try {
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpenInputStream2, null, options2);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStreamOpenInputStream2, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamOpenInputStream2, null);
        } else {
            bitmapDecodeStream = null;
        }
        // Both a null stream and data that cannot be decoded end here.
        if (bitmapDecodeStream == null) {
            throw new IllegalStateException("Unable to decode image");
        }
        Bitmap bitmap = bitmapDecodeStream;
        float fMax = 2048;
        // In the example, the 2250x1500 decode scales by 2048/2250 ≈ 0.91 to about 2048x1365. A
        // bitmap whose longer side is at most 2048 gets factor 1 and skips scaling.
        float fMin = Math.min(1.0f, fMax / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (fMin < 1.0f) {
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * fMin), (int) (bitmap.getHeight() * fMin), true);
            // createScaledBitmap may return the same object, and recycling it then would destroy
            // the result.
            if (bitmapCreateScaledBitmap != bitmap) {
                bitmap.recycle();
            }
            bitmap = bitmapCreateScaledBitmap;
        }
        Intrinsics.checkNotNull(bitmap);
        InputStream inputStreamOpenInputStream3 = context.getContentResolver().openInputStream(uri);
        int orientation;
        if (inputStreamOpenInputStream3 != null) {
            try {
                // Orientation comes from the original URI because the decoded bitmap carries no
                // EXIF data.
                orientation = new ExifReader(inputStreamOpenInputStream3).readOrientation();
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStreamOpenInputStream3, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamOpenInputStream3, null);
        } else {
            orientation = 0;
        }
        // EXIF values 3, 6 and 8 map to turns of 180, 90 and 270 degrees. Any other value,
        // including the mirrored ones and 0 when there is no stream, leaves the image as it is.
        float f = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0.0f : 270.0f : 90.0f : 180.0f;
        if (f != 0.0f) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postRotate(f);
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
            if (bitmapCreateBitmap != bitmap) {
                bitmap.recycle();
            }
            bitmap = bitmapCreateBitmap;
        }
        File file = new File(context.getCacheDir(), "attachments");
        file.mkdirs();
        // The random UUID name keeps each copy from overwriting earlier ones in the shared folder.
        File file2 = new File(file, "image-" + UUID.randomUUID() + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(file2);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        } catch (Throwable th) {
            CloseableKt.closeFinally(fileOutputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(fileOutputStream, null);
        // The bitmap is recycled only after compress has written its bytes.
        bitmap.recycle();
        Uri uriD = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file2);
        Intrinsics.checkNotNullExpressionValue(uriD, "getUriForFile(...)");
        return uriD;
    }

    public static Uri createCameraUri(Context context) {
        try {
            File file = new File(context.getCacheDir(), "attachments");
            file.mkdirs();
            File file2 = new File(file, "camera-" + UUID.randomUUID() + ".jpg");
            // Creates the empty target up front so the returned URI names an existing file before
            // the camera writes to it.
            file2.createNewFile();
            Uri uriD = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file2);
            Intrinsics.checkNotNullExpressionValue(uriD, "getUriForFile(...)");
            return uriD;
        } catch (Throwable th) {
            // sneakyThrow never returns, and this lets an IOException propagate without appearing
            // in the signature.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception propagates unchanged and no
        // ClassCastException occurs.
        throw (T) thrown;
    }
}
