/*
 * Passes the status string to l3.b with the given toaster.
 */
package app.chat4

import F.l3

private suspend fun ShowStatusJob (toaster: l3, status: String) { l3.b(toaster, status) }
