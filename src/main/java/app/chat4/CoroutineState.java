/*
 * Holds the suspended state of SendMessageJob.sendMessageInternal between resumptions: the resumed
 * result, the state label and two saved locals.
 */
package app.chat4;

import continuation.Continuation;
import intrinsics.ObjectHolder;
import suspendimpl.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public ObjectHolder savedRef;
    public long savedLong;
    public Object result;
    public int label;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells sendMessageInternal it is being resumed through this
        // object rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return SendMessageJob.sendMessageInternal(null, null, null, null, null, null, null, null, null, null, null, false, null, this);
    }
}
