/*
 * Wraps a callback with a Boolean state. Kind 0 runs the callback and then inverts the state. Kind
 * 1 runs it and then calls ActivityHelpers.setFlag with true. Any other kind runs it only while
 * AppUtilKt.currentBoolean reports false.
 */
package app.chat4;

import androidx.compose.runtime.MutableState;

import app.activity.ActivityHelpers;
import app.chat.AppUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements U3.a_2 {
    public final int kind;
    public final Function0 inner;
    public final MutableState state;

    public FlagToggleAction(Function0 inner, MutableState state, int kind) {
        this.kind = kind;
        this.inner = inner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.inner.invoke();
                MutableState mutableState = this.state;
                // The state must already hold a Boolean. The callback runs first and so sees the
                // old value; for example, true becomes false after it.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                this.inner.invoke();
                ActivityHelpers.setFlag(this.state, true);
                return Unit.INSTANCE;
            default:
                // When the check reports true, the callback is skipped and nothing else changes.
                if (!AppUtilKt.currentBoolean(this.state)) {
                    this.inner.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public Object a() {
        return invoke();
    }
}
