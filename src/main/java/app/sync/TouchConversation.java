/*
 * Executes generatedFileDeleteAdapter's statement with a timestamp at index 1 and a conversation
 * id at index 2, between the DAO's c(), q() and k() calls. It then passes the statement to e() in
 * an outer finally, so that runs even if the write throws.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class TouchConversation implements Callable {
    public final String conversationId;
    public final ChatDao dao;
    /**
     * Bound at index 1 through I(), while conversationId is bound at index 2 through w().
     */
    public final long timestamp;

    public TouchConversation(ChatDao dao, long timestamp, String conversationId) {
        this.dao = dao;
        this.timestamp = timestamp;
        this.conversationId = conversationId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        t1.i_2 statement = this.dao.generatedFileDeleteAdapter.a();
        statement.I(this.timestamp, 1);
        statement.w(this.conversationId, 2);
        try {
            this.dao.database.c();
            try {
                statement.a();
                this.dao.database.q();
            } finally {
                this.dao.database.k();
            }
        } finally {
            this.dao.generatedFileDeleteAdapter.e(statement);
        }
        return Unit.INSTANCE;
    }
}
