/*
 * Writes one MessageEntity through the DAO's messageWriter. It calls database.c() first, q() only
 * after i(entity) returns, and k() in a finally block, then returns Unit.INSTANCE for Kotlin
 * callers.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertEntity implements Callable {
    public final MessageEntity entity;
    public final int kind;
    public final ChatDao dao;

    public InsertEntity(ChatDao dao, MessageEntity messageEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = messageEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches run identical steps, so the kind value does not change the outcome.
        switch (this.kind) {
            case 0:
                this.dao.database.c();
                try {
                    this.dao.messageWriter.i(this.entity);
                    this.dao.database.q();
                } finally {
                    // k() runs even if i() throws; the exception then leaves call() without q()
                    // having run.
                    this.dao.database.k();
                }
                return Unit.INSTANCE;
            default:
                this.dao.database.c();
                try {
                    this.dao.messageWriter.i(this.entity);
                    this.dao.database.q();
                } finally {
                    this.dao.database.k();
                }
                return Unit.INSTANCE;
        }
    }
}
