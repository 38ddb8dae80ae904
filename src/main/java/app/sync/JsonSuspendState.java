/*
 * Holds resume state for HistorySync.applyCollection, with json and key fields beside the result.
 * n stores the resumed value, sets the sign bit of resultLabel and calls applyCollection again
 * with null and this object; a JSONException it throws passes out of n.
 */
package app.sync;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSuspendState extends N3.c_2 {
    public HistorySync owner;
    public JSONObject json;
    public String key;
    public Object result;
    public int resultLabel;
    public final HistorySync source;

    public JsonSuspendState(HistorySync historySync, N3.c_2 continuation) {
        super(continuation);
        this.source = historySync;
    }

    @Override
    public final Object n(Object obj) throws JSONException {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.applyCollection(null, this);
    }
}
