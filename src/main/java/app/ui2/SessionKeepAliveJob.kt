package app.ui2

import app.sync.SettingsSync

/** Runs a single settings sync. */
class SessionKeepAliveJob(private val timer: SettingsSync) {
    /**
     * Each call runs one sync; repeating it is up to the caller.
     */
    suspend fun keepAlive() {
        timer.syncSettings()
    }
}
