/*
 * Resumption point for a call through source: n records the incoming result, sets bit 31 of flags
 * and calls source.a with 0 and itself.
 */
package app.chat4;

public final class SuspendCallContinuation extends N3.c_2 {

    public final G.j_2 source;

    public G.j_2 savedSource;

    public int savedValue;

    public Object result;

    /**
     * Setting bit 31 keeps the other bits, so 0 becomes Integer.MIN_VALUE and 5 becomes
     * -2147483643.
     */
    public int flags;

    public SuspendCallContinuation(G.j_2 source, L3.d_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // mark as resumed and re-enter the suspending call
        this.flags |= Integer.MIN_VALUE;
        return this.source.a(0, this);
    }
}
