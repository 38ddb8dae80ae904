package app.database.transaction;

import android.content.Context;

/** Stand-in for androidx.room.RoomDatabase.Builder under a plain alias name (a real Builder). */
public class DatabaseBuilder extends o1.q_2 {
    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        super(context, databaseClass, name);
    }
}
