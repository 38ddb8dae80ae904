/*
 * Unlike the real StartedWhileSubscribed, two of these with equal timeouts are not equal.
 */
package h4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for kotlinx.coroutines.flow.StartedWhileSubscribed (short name Q_2): hands on to SharingStarted.WhileSubscribed. */
public final class Q_2 implements SharingStarted {
    public final SharingStarted real;

    public Q_2(long stopTimeoutMillis, long replayExpirationMillis) {
        this.real = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return real.command(subscriptionCount);
    }
}
