package app.activity

/** Switches read by the app's helpers; off unless set. */
object FeatureFlags {
    @JvmField
    var enabled: Boolean = false
}
