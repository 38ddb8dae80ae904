package app.chat

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** One row of WorkManager's Preference table: a key and its long value. */
class PreferenceRow(val key: String, val longValue: Long?)

/** Inserts or replaces a Preference row. */
class PreferenceInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<PreferenceRow>(db) {
    override fun createQuery() = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: PreferenceRow) {
        statement.bindString(1, entity.key)
        val value = entity.longValue
        if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
    }
}
