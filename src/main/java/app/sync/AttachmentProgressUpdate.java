/*
 * Passes an id, a progress value, a status text and an error at positions 1 to 4 to the dao's
 * progress statement, then runs the same c, a, q, k sequence as the other update tasks. k sits in
 * a finally block, and the acquired object is handed back to e in an outer finally whether or not
 * anything throws. status arrives as a String, so nothing here converts an AttachmentStatus.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AttachmentProgressUpdate implements Callable {
    public final ChatDao dao;
    public final String id;
    public final long progress;
    public final String status;
    public final String error;

    public AttachmentProgressUpdate(ChatDao chatDao, String id, long progress, String status, String error) {
        this.dao = chatDao;
        this.id = id;
        this.progress = progress;
        this.status = status;
        this.error = error;
    }

    public final Object call() {
        final o1.z_2 _stmt = this.dao.__preparedStmtOfAttachmentProgressUpdate;
        final o1.r_2 _db = this.dao.__db;
        final t1.i_2 _stmtAcquire = _stmt.a();
        _stmtAcquire.w(id, 1);
        _stmtAcquire.I(progress, 2);
        _stmtAcquire.w(status, 3);
        _stmtAcquire.w(error, 4);
        try {
            _db.c();
            try {
                _stmtAcquire.a();
                _db.q();
                final Unit _result = Unit.INSTANCE;
                return _result;
            } finally {
                _db.k();
            }
        } finally {
            _stmt.e(_stmtAcquire);
        }
    }
}
