/*
 * Holds resume state for SettingsSync.syncSettings, with entries and a key beside the result. n
 * records the resumed value, sets the sign bit of resultLabel and calls syncSettings again with
 * this object.
 */
package app.sync;

public final class RemoteCallSuspendState extends N3.c_2 {
    public SettingsSync owner;
    public m4.a_2 entries;
    public String key;
    public Object result;
    public final SettingsSync source;
    public int resultLabel;

    public RemoteCallSuspendState(SettingsSync settingsSync, N3.c_2 continuation) {
        super(continuation);
        this.source = settingsSync;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.resultLabel |= Integer.MIN_VALUE;
        return this.source.syncSettings(this);
    }
}
