/*
 * Holds resume state for HistorySync.sendRequest: n saves the result, sets the sign bit of
 * resultLabel and calls sendRequest again with three nulls and this object; any IOException it
 * throws passes out of n.
 */
package app.sync;

import java.io.IOException;

public final class IoSuspendState extends N3.c_2 {
    public HistorySync owner;
    public Object result;
    public final HistorySync source;
    public int resultLabel;

    public IoSuspendState(HistorySync historySync, N3.c_2 continuation) {
        super(continuation);
        this.source = historySync;
    }

    @Override
    public final Object n(Object obj) throws IOException {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.sendRequest(null, null, null, this);
    }
}
