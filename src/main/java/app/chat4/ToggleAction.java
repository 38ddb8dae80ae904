/*
 * No-argument action that rewrites a single state. Mode 0 stores a new ResponseFollowing(false,
 * true), and every other mode flips the Boolean held in the state.
 */
package app.chat4;

import G3.Unit;
import U3.Function0;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final I.c0_2 toggleState;

    public ToggleAction(I.c0_2 mutableState, int i) {
        this.mode = i;
        this.toggleState = mutableState;
    }

    @Override
    public final Object invoke() {
        I.c0_2 mutableState;
        switch (this.mode) {
            case 0:
                mutableState = this.toggleState;
                boolean readingActivity = ((ResponseFollowing) mutableState.getValue()).readingActivity;
                mutableState.setValue(new ResponseFollowing(false, true));
                break;
            case 2:
                mutableState = this.toggleState;
                // The state must hold a non-null Boolean or unboxing throws. Modes 1 and 2 behave
                // the same: true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            default:
                mutableState = this.toggleState;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
