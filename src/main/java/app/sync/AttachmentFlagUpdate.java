/*
 * Passes a flag, a progress value and an id at positions 1, 2 and 3 to the statement object the
 * dao holds. It then calls that object's a between the database's c and k calls and returns Unit
 * once q has been reached. The acquired object goes back to e in the outer finally, whether or not
 * anything throws.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AttachmentFlagUpdate implements Callable {
    public final ChatDao dao;
    public final boolean flag;
    public final long progress;
    public final String id;

    public AttachmentFlagUpdate(ChatDao chatDao, boolean flag, long progress, String id) {
        this.dao = chatDao;
        this.flag = flag;
        this.progress = progress;
        this.id = id;
    }

    public final Object call() {
        final o1.z_2 _stmt = this.dao.__preparedStmtOfAttachmentFlagUpdate;
        final o1.r_2 _db = this.dao.__db;
        final t1.i_2 _stmtAcquire = _stmt.a();
        // The boolean is passed as 1 or 0 through I, which takes a long.
        final int _tmp = (flag ? 1 : 0);
        _stmtAcquire.I((long) _tmp, 1);
        _stmtAcquire.I(progress, 2);
        _stmtAcquire.w(id, 3);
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
