/*
 * Carries a suspended call's result and resume label; n saves the result, sets the label's sign
 * bit and calls A1.A_2.j with this object.
 */
package app.chat4;

public final class ReduceContinuation extends N3.c_2 {
    public I.c0_2 scope;
    public Object result;
    public int label;

    public ReduceContinuation(L3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        int previous = this.label;
        // Sign bit marks a resumed call
        this.label = previous | Integer.MIN_VALUE;
        return A1.A_2.j(null, null, this);
    }
}
