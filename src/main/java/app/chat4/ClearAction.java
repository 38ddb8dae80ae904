/*
 * Builds a no-argument action that sets the flag state to false and then hands a coroutine to
 * B2.a_2.c along with scope and two states. Mode 0 comes from the first constructor and uses
 * ClearTextCoroutine over the context and textState. Mode 1 comes from the second constructor and
 * uses SignOutAction over the context. Both constructors take the same parameter types, so only
 * the parameter order decides the mode.
 */
package app.chat4;

import android.content.Context;
import G.ClearTextCoroutine;
import G3.Unit;
import U3.Function0;

public final class ClearAction implements Function0 {
    public final int mode;
    public final Context context;
    public final j4.c_2 scope;
    public final I.c0_2 textState;
    public final I.c0_2 flag;
    public final I.c0_2 errorState;

    public ClearAction(I.c0_2 mutableState, Context context, I.c0_2 mutableState2, j4.c_2 repository, I.c0_2 mutableState3) {
        this.mode = 0;
        this.flag = mutableState;
        this.context = context;
        this.textState = mutableState2;
        this.scope = repository;
        this.errorState = mutableState3;
    }

    public ClearAction(I.c0_2 mutableState, Context context, j4.c_2 repository, I.c0_2 mutableState2, I.c0_2 mutableState3) {
        this.mode = 1;
        this.flag = mutableState;
        this.context = context;
        this.scope = repository;
        this.textState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The two modes pass the states to B2.a_2.c in opposite order: mode 0 passes errorState
        // before textState, and mode 1 passes textState before errorState.
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                ClearTextCoroutine clearTextCoroutine = new ClearTextCoroutine(this.context, this.textState, null);
                B2.a_2.c(this.scope, this.errorState, this.textState, clearTextCoroutine);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                SignOutAction signOutAction = new SignOutAction(this.context, null);
                B2.a_2.c(this.scope, this.textState, this.errorState, signOutAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
