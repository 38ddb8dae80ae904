package o1;

import androidx.room.RoomDatabase;

/** Stand-in for androidx.room.RoomDatabase under its short name: a real RoomDatabase with the short-named members. */
public abstract class r_2 extends RoomDatabase {
    /** assertNotSuspendingTransaction() */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction() */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful() */
    public void q() {
        setTransactionSuccessful();
    }

    /** endTransaction() */
    public void k() {
        endTransaction();
    }

    /** compileStatement(String) */
    public t1.i_2 d(String sql) {
        return new t1.i_2(compileStatement(sql));
    }
}
