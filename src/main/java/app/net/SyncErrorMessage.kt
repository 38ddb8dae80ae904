package app.net

/** Kotlin form of ChatUtilsKt.syncErrorMessage. */
fun Exception.syncErrorMessage(): String = ChatUtilsKt.syncErrorMessage(this)
