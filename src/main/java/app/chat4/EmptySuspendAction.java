/*
 * Suspend lambda with no work of its own. invoke builds a new instance on the given continuation,
 * calls invokeSuspend directly, and returns Unit whatever that call yields. invokeSuspend only
 * passes its argument to w4.d_2.B.
 */
package app.chat4;

public final class EmptySuspendAction extends N3.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object>
 {
    public EmptySuspendAction(int i, L3.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        EmptySuspendAction action = new EmptySuspendAction(1, L3.Continuation.of((kotlin.coroutines.Continuation) obj));
        G3.Unit unit = G3.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.d_2.B(obj);
        return G3.Unit.INSTANCE;
    }
}
