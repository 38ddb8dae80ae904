package app.chat3

import kotlinx.coroutines.flow.Flow

/** The history source HistoryLoader reads: the flow of updates it collects until it completes. */
class RequestAdapter(val updates: Flow<Any?>)
