package app.chat2

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.sync.ThreadImporter

object ChatUiHelpers {
    /** Room's withTransaction: the block runs in one transaction on Room's transaction thread. */
    @JvmStatic
    suspend fun <R> runInTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

    @JvmStatic
    suspend fun runInTransaction(db: RoomDatabase, importer: ThreadImporter) = db.withTransaction { importer.run() }
}
