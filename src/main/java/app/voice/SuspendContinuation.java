/*
 * Resumption state for AuthClient.completeSignIn: n stores the resumed result, sets label's top
 * bit and calls completeSignIn again with this object.
 */
package app.voice;

public final class SuspendContinuation extends N3.c_2 {
    public AuthClient savedClient;
    public Object result;
    public int label;
    public final AuthClient owner;

    public SuspendContinuation(AuthClient owner, N3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeSignIn(this);
    }
}
