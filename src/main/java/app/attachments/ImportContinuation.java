/*
 * Holds the suspended state of DocumentTreeScanner.scanFolder: fields for sets, lists, a picker,
 * the URI, a cursor, an open stream and counters that persist between suspensions, plus
 * resumeState. On resume, invokeSuspend stores the incoming value in result, sets the sign bit of
 * resumeState and calls scanFolder again with this object as the continuation.
 */
package app.attachments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import runtime.AttachmentEntity;
import runtime.SharedRef;

public final class ImportContinuation extends ContinuationImpl {
    public Set pendingIds;
    public List pendingItems;
    public AttachmentEntity picker;
    public Uri uri;
    public Context context;
    public SharedRef firstSource;
    public SharedRef secondSource;
    public Closeable stream;
    public Cursor cursor;
    public int count;
    public int index;
    public Object result;
    public int resumeState;

    public ImportContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine convention for telling the callee that this
        // call is a resume, not a fresh start.
        this.resumeState |= Integer.MIN_VALUE;
        return DocumentTreeScanner.scanFolder(null, null, 0, null, null, null, null, null, null, 0, this);
    }
}
