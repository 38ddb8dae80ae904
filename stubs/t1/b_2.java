package t1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its short name (wrapper around the real database). */
public class b_2 {
    public final SupportSQLiteDatabase real;

    public b_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL(String) */
    public void k(String sql) {
        real.execSQL(sql);
    }
}
