package app.chat4

/** Tells the user to stop the current response before switching chats. */
suspend fun stopResponseNotice(snackbar: F.l3) { snackbar.b("Stop the current response before switching chats.") }
