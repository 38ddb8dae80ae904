/*
 * Holds resume state for HistorySync.uploadMerges, with entries and an iterator beside the result.
 * n stores the resumed value, sets the sign bit of resultLabel and calls uploadMerges again with
 * this object.
 */
package app.sync;

import java.util.Iterator;

public final class FlowIteratorSuspendState extends N3.c_2 {
    public HistorySync owner;
    public m4.a_2 entries;
    public Iterator iterator;
    public Object result;
    public final HistorySync source;
    public int resultLabel;

    public FlowIteratorSuspendState(HistorySync historySync, N3.c_2 continuation) {
        super(continuation);
        this.source = historySync;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.uploadMerges(this);
    }
}
