/*
 * Packs three flow values (a ReasoningEffort, an enabled flag and a set of selections) into one
 * Triple through a suspend lambda. invoke builds a fresh instance on every call, stores the
 * arguments in its fields and runs invokeSuspend at once. invokeSuspend returns the three values
 * in that order.
 */
package app.chat4;

import app.activity.AgentUiHelpers;
import java.util.Set;

public final class ExecutionGroupBuilder extends N3.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public ReasoningEffort groups;
    public boolean enabled;
    public Set selected;
    public ExecutionGroupBuilder(int arity, L3.Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ReasoningEffort snapshot = (ReasoningEffort) obj;
        // Unboxing throws if the second argument is null.
        boolean enabled = (Boolean) obj2;
        Set selected = (Set) obj3;
        L3.Continuation continuation = L3.Continuation.of((kotlin.coroutines.Continuation) obj4);
        ExecutionGroupBuilder executionGroupBuilder = new ExecutionGroupBuilder(4, continuation);
        executionGroupBuilder.groups = snapshot;
        executionGroupBuilder.enabled = enabled;
        executionGroupBuilder.selected = selected;
        return executionGroupBuilder.invokeSuspend(G3.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to throwOnFailure before any field is read.
        AgentUiHelpers.throwOnFailure(obj);
        ReasoningEffort snapshot = this.groups;
        boolean enabled = this.enabled;
        Set blocks = (Set) this.selected;
        return new G3.Triple(snapshot, enabled, blocks);
    }
}
