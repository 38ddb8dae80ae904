/*
 * Starts one background job for an ActionRunner on a given coroutine scope, after setting a
 * Boolean flag true. kind picks the job: 0 ResetSessionJob, 1 StopSessionJob, 2
 * RunPendingActionJob, 3 AwaitSessionJob, 4 AwaitRefreshJob, and any other value PublishCoroutine.
 * a() forwards to invoke().
 */
package app.chat4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import e4.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import material.ActionRunner;

public final class LaunchLoadAction implements U3.a_2 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState flag;
    public final ActionRunner viewModel;

    /**
     * The arguments come in a different order from the fields; the scope is last.
     */
    public LaunchLoadAction(int kind, ActionRunner viewModel, MutableState flag, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ActionRunner actionRunner = this.viewModel;
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.flag;
        switch (this.kind) {
            case 0:
                // The flag is set before launch, so it already reads true when invoke returns,
                // even if the job has not started yet. Nothing in this class sets it back.
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(coroutineScope, null, null, new ResetSessionJob(actionRunner, null), 3, null);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(coroutineScope, null, null, new StopSessionJob(actionRunner, null), 3, null);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(coroutineScope, null, null, new RunPendingActionJob(actionRunner, null), 3, null);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(coroutineScope, null, null, new AwaitSessionJob(actionRunner, null), 3, null);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(coroutineScope, null, null, new AwaitRefreshJob(actionRunner, null), 3, null);
                return Unit.INSTANCE;
            // Any kind above 4 or below 0 launches PublishCoroutine.
            default:
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(coroutineScope, null, null, new PublishCoroutine(actionRunner, null), 3, null);
                return Unit.INSTANCE;
        }
    }

    public Object a() {
        return invoke();
    }
}
