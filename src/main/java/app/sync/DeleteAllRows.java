/*
 * Executes attachmentUpdateAdapter's statement with no bound arguments between the DAO's c(), q()
 * and k() calls. It then passes the statement to e() whether or not the write threw.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteAllRows implements Callable {
    public final ChatDao dao;

    public DeleteAllRows(ChatDao dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        t1.i_2 statement = this.dao.attachmentUpdateAdapter.a();
        try {
            this.dao.database.c();
            try {
                statement.a();
                this.dao.database.q();
            } finally {
                this.dao.database.k();
            }
        } finally {
            // e() sits in the outer finally, so it runs even if k() throws.
            this.dao.attachmentUpdateAdapter.e(statement);
        }
        return Unit.INSTANCE;
    }
}
