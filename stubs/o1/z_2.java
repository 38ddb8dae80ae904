package o1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stand-in for androidx.room.SharedSQLiteStatement under its short name: a real one whose createQuery is bridged to d. */
public abstract class z_2 extends SharedSQLiteStatement {
    public z_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery() */
    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    /** acquire() */
    public t1.i_2 a() {
        return new t1.i_2(acquire());
    }

    /** release(SupportSQLiteStatement) */
    public void e(t1.i_2 statement) {
        release(statement.real);
    }
}
