package app.database.transaction;

import androidx.room.RoomSQLiteQuery;

/** Stand-in for androidx.room.RoomSQLiteQuery under its short name in this package. */
public class x_2 extends o1.x_2 {
    public x_2(RoomSQLiteQuery real) {
        super(real);
    }

    /** acquire(String, int) */
    public static x_2 h(String query, int argumentCount) {
        return new x_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }
}
