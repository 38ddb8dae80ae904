package app.chat4

/** Tells the user that screen capture could not be started. */
suspend fun screenCaptureErrorNotice(snackbar: F.l3) { snackbar.b("Android could not start screen capture.") }
