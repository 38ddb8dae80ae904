package app.chat4

/** Tells the user that voice mode needs the microphone permission. */
suspend fun micPermissionNotice(snackbar: F.l3) { snackbar.b("Microphone permission is required for voice mode.") }
