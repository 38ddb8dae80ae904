/*
 * Removes the saved account token, id, name and login verifier from the "iagent-secure"
 * preferences with a synchronous commit, then recreates the activity so the UI restarts signed
 * out.
 */
package app.chat4

import android.app.Activity
import android.content.Context

internal class SignOutAction(
    private val context: Context,
) : suspend () -> Unit {
    /** The form ClearAction builds: `new SignOutAction(context, null)`. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context)

    override suspend fun invoke() {
        val committed = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
            .edit()
            .remove("account-token")
            .remove("account-id")
            .remove("account-name")
            .remove("login-verifier")
            .commit()
        // On a failed commit the activity is not recreated; context must be an Activity or the
        // cast throws.
        if (!committed) throw IllegalStateException("Unable to clear saved sign-in.")
        (context as Activity).recreate()
    }
}
