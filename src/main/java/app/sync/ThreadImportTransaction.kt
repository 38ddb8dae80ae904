package app.sync

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.chat2.ChatUiHelpers

/** ChatUiHelpers.runInTransaction for a thread import: the import runs in one Room transaction. */
suspend fun ChatUiHelpers.runInTransaction(db: RoomDatabase, importer: ThreadImporter) = db.withTransaction { importer.run() }
