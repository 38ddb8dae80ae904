/*
 * Turns a content URI the user picked into a PendingAttachment with status SELECTED. It reads the
 * display name and size through the content resolver, then the MIME type, and for JPEGs the pixel
 * bounds. A JPEG that is too large goes through ImageAttachmentsKt.prepareImage, and the record
 * then points at the cache copy that call writes. invoke builds a fresh instance through create
 * and runs invokeSuspend on it; load runs invokeSuspend directly on the same instance. Any failure
 * inside is caught and becomes a null result instead of an exception.
 */
package app.attachments;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.io.CloseableKt;

import java.io.InputStream;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.sync.AttachmentStatus;
import app.sync.PendingAttachment;

public final class AttachmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed to create; the load itself never reads it.
     */
    public Object scope;
    public final Context context;
    public final Uri uri;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2. The continuation may be null,
     * which is what the two-argument constructor passes.
     */
    public AttachmentLoader(Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    public AttachmentLoader(Context context, Uri uri) {
        this(null, context, uri);
    }

    /** Runs the load at once on the calling thread (callers put it on the IO dispatcher). */
    public final PendingAttachment load() {
        // The cast also accepts null, so a failed load reaches the caller as null.
        return (PendingAttachment) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call copies context and uri into a new instance via create, so launches never share
        // one scope field.
        return ((AttachmentLoader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AttachmentLoader loader = new AttachmentLoader(continuation, this.context, this.uri);
        loader.scope = obj;
        return loader;
    }

    // Reads name, size and type of the picked document; yields null if anything fails.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resume value is a failure; load passes Unit, so nothing is thrown
        // here.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Uri uri = this.uri;
        Object result;
        try {
            try {
                // Flag 1 asks for persistable read access only, so the grant can outlive the
                // current session.
                context.getContentResolver().takePersistableUriPermission(uri, 1);
            } catch (Throwable e) {
                // A missing persistable read permission is not fatal.
                ResultKt.createFailure(e);
            }
            // These defaults hold when the provider returns no row or lacks a column: the name
            // "attachment" and a size of -1, meaning unknown.
            String displayName = "attachment";
            long size = -1L;
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        int sizeIndex = cursor.getColumnIndex("_size");
                        if (nameIndex >= 0) {
                            String name = cursor.getString(nameIndex);
                            if (name != null) {
                                displayName = name;
                            }
                        }
                        // A null size is left at -1 so that the stream is counted further down.
                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                            size = cursor.getLong(sizeIndex);
                        }
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            String type = context.getContentResolver().getType(uri);
            if (type == null) {
                type = "application/octet-stream";
            }
            // Only the exact type image/jpeg is checked; PNG and other images keep their original
            // bytes.
            if (type.equals("image/jpeg")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                if (boundsStream != null) {
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(boundsStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(boundsStream, null);
                }
                // Large or oversized JPEGs are replaced by a downscaled copy.
                if (size > 5242880L || options.outWidth > 2048 || options.outHeight > 2048) {
                    uri = ImageAttachmentsKt.prepareImage(context, uri);
                    // "photo.jpeg" becomes "photo-optimized.jpg"; a name with no dot keeps the
                    // whole name as its base.
                    displayName = StringsKt.substringBeforeLast(displayName, '.', displayName).concat("-optimized.jpg");
                    // The size is re-read from the new file, so the record carries the compressed
                    // length rather than the original one.
                    AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                    if (descriptor != null) {
                        long length;
                        try {
                            length = descriptor.getLength();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(descriptor, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(descriptor, null);
                        size = length;
                    }
                    type = "image/jpeg";
                }
            }
            long byteSize = -1L;
            // A size the provider reported is used as is. Only an unknown size triggers the
            // counting pass, so a reported size over 25 MB still gets through here, and
            // AttachmentValidator.validate refuses it instead.
            if (size >= 0L) {
                byteSize = size;
            } else {
                // Unknown size: count the bytes, giving up past 25 MB.
                InputStream countStream = context.getContentResolver().openInputStream(uri);
                if (countStream != null) {
                    long total = 0L;
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = countStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            total += read;
                            // 26214400 bytes is 25 * 1024 * 1024. The throw reaches the outer
                            // catch, so an oversized stream yields null. If the stream cannot be
                            // opened, byteSize stays -1.
                            if (total > 26214400L) {
                                throw new IllegalArgumentException("Attachment is too large");
                            }
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(countStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(countStream, null);
                    byteSize = total;
                }
            }
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            // A random UUID makes each pick distinct, even when the same URI is picked twice.
            result = new PendingAttachment(0, byteSize, displayName, type, uriString, UUID.randomUUID().toString(), null, null, AttachmentStatus.SELECTED);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // result is either the PendingAttachment or a failure from the outer catch, and failures
        // map to null.
        return !(result instanceof Result.Failure) ? result : null;
    }
}
