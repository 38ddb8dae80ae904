/*
 * Writes a bitmap as a JPEG into the app cache and returns a content Uri for it, run as a
 * coroutine body taking a scope and a continuation. invoke builds a fresh instance through create
 * and runs invokeSuspend at once. The body has no suspension points, so it returns the Uri
 * directly. The bitmap is consumed: it is recycled after the write, so callers must not use it
 * afterwards.
 */
package app.chat4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import app.activity.AgentUiHelpers;
import app.chat2.ChatUiHelpers;
import continuation.Continuation;
import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import suspendimpl.SuspendLambda;
import unit.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public final class CameraImageSaver extends SuspendLambda implements Function2<Object, Object, Object>, Continuation {
    public final Context context;
    public final Bitmap bitmap;

    public CameraImageSaver(Context context, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        // Each call works on a new instance holding the same context and bitmap, bound to the
        // given continuation.
        return ((CameraImageSaver)create((Continuation)obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CameraImageSaver(this.context, this.bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Bitmap bitmap = this.bitmap;
            // Rethrows the failure carried in obj, if any, before any file work starts.
            AgentUiHelpers.throwOnFailure(obj);
            Context context = this.context;
            File file = new File(context.getCacheDir(), "attachments");
            // If the folder cannot be created, the stream constructor below throws instead.
            file.mkdirs();
            // A random UUID gives each capture its own file name, so captures do not overwrite
            // each other.
            File imageFile = new File(file, "live-camera-" + UUID.randomUUID() + ".jpg");
            // The bitmap is recycled whether or not writing the file succeeds.
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                try {
                    // Quality 90 on the 0 to 100 JPEG scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                } catch (Throwable th) {
                    // On failure the stream is closed with the error passed along, then the error
                    // is rethrown.
                    ChatUiHelpers.closeQuietly(fileOutputStream, th);
                    throw th;
                }
                ChatUiHelpers.closeQuietly(fileOutputStream, null);
            } finally {
                bitmap.recycle();
            }
            // The authority is the package name plus ".files" and must match a FileProvider the
            // app declares; getUriForFile throws IllegalArgumentException for a file outside that
            // provider's roots.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".files", imageFile);
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the stream, propagates to the coroutine's
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
