/*
 * Holds resume state for HistorySync.sync. Its fields cover entries, a list, a map with its
 * iterator, the current key, item and value, and a ChatDao. n stores the resumed value, sets the
 * sign bit of resultLabel and calls sync again with this object.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapSuspendState extends N3.c_2 {
    public HistorySync owner;
    public m4.a_2 entries;
    public List list;
    public Object value;
    public ChatDao current;
    public Iterator iterator;
    public Object key;
    public Object item;
    public Map map;
    public Object result;
    public final HistorySync source;
    public int resultLabel;

    public MapSuspendState(HistorySync historySync, N3.c_2 continuation) {
        super(continuation);
        this.source = historySync;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.sync(this);
    }
}
