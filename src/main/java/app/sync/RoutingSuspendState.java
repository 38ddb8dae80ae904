/*
 * Holds resume state for ActivityHelpers.fetchOrThrow and keeps no owner fields. n stores the
 * result, sets the sign bit of resultLabel and calls fetchOrThrow with null and this object.
 */
package app.sync;

import app.activity.ActivityHelpers;

public final class RoutingSuspendState extends N3.c_2 {
    public Object result;
    public int resultLabel;

    public RoutingSuspendState(L3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return ActivityHelpers.fetchOrThrow(null, this);
    }
}
