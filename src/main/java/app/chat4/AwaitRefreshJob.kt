package app.chat4

import F.A0_2

/**
 * Suspends until host.b() returns; any exception from it reaches the caller.
 */
private suspend fun AwaitRefreshJob (host: A0_2) { host.b() }
