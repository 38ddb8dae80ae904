package app.chat4

import F.l3

/**
 * Passes the message through unchanged, with no blank or length check.
 */
private suspend fun ShowMessageJob ( toaster : l3 , message : String ) { l3.b(toaster, message) }
