package p1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for androidx.room.migration.Migration under its short name: a real Migration whose migrate is bridged to a. */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate(SupportSQLiteDatabase) */
    public abstract void a(t1.b_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new t1.b_2(db));
    }
}
