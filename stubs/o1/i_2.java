package o1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for Room's entity adapters (EntityInsertionAdapter and EntityDeletionOrUpdateAdapter,
 * merged under one short name): createQuery is d, bind is f. The real Room adapters built over
 * the same database and these two members do the work for g (insert) and i (handle).
 */
public abstract class i_2 extends z_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public i_2(RoomDatabase database) {
        super(database);
        i_2 self = this;
        this.insertion = new EntityInsertionAdapter<Object>(database) {
            @Override protected String createQuery() { return self.d(); }
            @Override protected void bind(SupportSQLiteStatement statement, Object entity) { self.f(new t1.i_2(statement), entity); }
        };
        this.deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override protected String createQuery() { return self.d(); }
            @Override protected void bind(SupportSQLiteStatement statement, Object entity) { self.f(new t1.i_2(statement), entity); }
        };
    }

    /** bind(SupportSQLiteStatement, entity) */
    public abstract void f(t1.i_2 statement, Object entity);

    /** EntityInsertionAdapter.insert(entity) */
    public void g(Object entity) {
        insertion.insert(entity);
    }

    /** EntityDeletionOrUpdateAdapter.handle(entity) */
    public int i(Object entity) {
        return deletionOrUpdate.handle(entity);
    }

    /** This adapter as a real EntityInsertionAdapter. */
    public EntityInsertionAdapter<Object> insertionAdapter() {
        return insertion;
    }

    /** This adapter as a real EntityDeletionOrUpdateAdapter. */
    public EntityDeletionOrUpdateAdapter<Object> deletionOrUpdateAdapter() {
        return deletionOrUpdate;
    }
}
