package o1;

import android.content.Context;
import androidx.room.RoomDatabase;

/** Stand-in for androidx.room.RoomDatabase.Builder under its short name (a real Builder). */
public class q_2 extends RoomDatabase.Builder<RoomDatabase> {
    @SuppressWarnings("unchecked")
    public q_2(Context context, Class databaseClass, String name) {
        super(context, databaseClass, name);
    }
}
