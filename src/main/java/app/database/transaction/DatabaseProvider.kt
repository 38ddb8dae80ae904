package app.database.transaction

import app.sync.AppDatabaseProvider

// The database cache under the name HistorySync uses (apart from DatabaseNames.kt, since
// AppDatabaseProvider needs app.net.ChatUtilsKt in the build).
val DatabaseProvider: AppDatabaseProvider get() = AppDatabaseProvider.INSTANCE
