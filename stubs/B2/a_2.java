package B2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** Stand-in for androidx.room.util.DBUtil under its short name; J = query(db, query, false, null). */
public final class a_2 {
    private a_2() {
    }

    public static Cursor J(RoomDatabase db, o1.x_2 query) {
        return DBUtil.query(db, query.real, false, null);
    }
}
