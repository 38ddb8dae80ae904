/*
 * Passes an id, a progress value and an error at positions 1 to 3 to the dao's status statement
 * and runs the c, a, q, k sequence, returning Unit.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AttachmentStatusUpdate implements Callable {
    public final String id;
    public final long progress;
    public final String error;
    public final ChatDao dao;

    public AttachmentStatusUpdate(ChatDao chatDao, String id, long progress, String error) {
        this.dao = chatDao;
        this.id = id;
        this.progress = progress;
        this.error = error;
    }

    public final Object call() {
        final o1.z_2 _stmt = this.dao.__preparedStmtOfAttachmentStatusUpdate;
        final o1.r_2 _db = this.dao.__db;
        final t1.i_2 _stmtAcquire = _stmt.a();
        // Here id goes first, whereas AttachmentFlagUpdate passes it last, so position numbers
        // can't be swapped between these tasks.
        _stmtAcquire.w(id, 1);
        _stmtAcquire.I(progress, 2);
        _stmtAcquire.w(error, 3);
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
