/*
 * A coroutine body that sets the captured MutableState to null when it runs. create makes a copy
 * with a fresh continuation, and invoke runs that copy at once with Unit. Each launch therefore
 * works on its own instance, but all of them clear the same state.
 */
package app.chat4;

import androidx.compose.runtime.MutableState;

import app.activity.AgentUiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public ClearStateCoroutine(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStateCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AgentUiHelpers.throwOnFailure(result);
        // The clear happens only after the resume result has been checked.
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
