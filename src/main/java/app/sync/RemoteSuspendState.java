/*
 * Holds resume state for SettingsSync.sendRequest: n records the resumed value, sets the sign bit
 * of resultLabel and calls sendRequest again with three nulls and this object; an IOException it
 * throws passes out of n.
 */
package app.sync;

import java.io.IOException;

public final class RemoteSuspendState extends N3.c_2 {
    public SettingsSync owner;
    public Object result;
    public final SettingsSync source;
    public int resultLabel;

    public RemoteSuspendState(SettingsSync settingsSync, N3.c_2 continuation) {
        super(continuation);
        this.source = settingsSync;
    }

    @Override
    public final Object n(Object obj) throws IOException {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.sendRequest(null, null, null, this);
    }
}
