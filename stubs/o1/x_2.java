package o1;

import androidx.room.RoomSQLiteQuery;

/** Stand-in for androidx.room.RoomSQLiteQuery under its short name (wrapper; the real class is final). */
public class x_2 {
    public final RoomSQLiteQuery real;

    public x_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** acquire(String, int) */
    public static x_2 h(String query, int argumentCount) {
        return new x_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** bindString(index, value) */
    public void w(String value, int index) {
        real.bindString(index, value);
    }

    /** release() */
    public void j() {
        real.release();
    }
}
