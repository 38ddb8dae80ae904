package app.chat4

/** Asks the user to allow notifications for the Stop control while sharing the screen. */
suspend fun notificationsHintNotice(snackbar: F.l3) { snackbar.b("Allow notifications to use the Stop control during live screen sharing.") }
