package t1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its short name (wrapper around the real statement). */
public class i_2 {
    public final SupportSQLiteStatement real;

    public i_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    /** bindLong(index, value) */
    public void I(long value, int index) {
        real.bindLong(index, value);
    }

    /** bindString(index, value) */
    public void w(String value, int index) {
        real.bindString(index, value);
    }

    /** bindNull(index) */
    public void v(int index) {
        real.bindNull(index);
    }

    /** executeUpdateDelete() */
    public int a() {
        return real.executeUpdateDelete();
    }
}
