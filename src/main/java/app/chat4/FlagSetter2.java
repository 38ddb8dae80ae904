/*
 * A no-argument action that writes into one shared state holder, with the behaviour chosen by a
 * mode number given at construction. Most modes store FALSE and some store TRUE or null. Two flip
 * the current boolean, and the rest delegate to ChatUiHelpers methods; every path returns
 * G3.p_2.a.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;

public final class FlagSetter2 implements U3.a_2 {
    public final int mode;
    public final I.c0_2 flag;

    /**
     * Mode is not range-checked. Any value outside 0 to 28, negatives included, reaches the
     * default branch, which calls ChatUiHelpers.setFlag(flag, true).
     */
    public FlagSetter2(I.c0_2 mutableState, int mode) {
        this.mode = mode;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 3:
                this.flag.setValue(Boolean.TRUE);
                return G3.p_2.a;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return G3.p_2.a;
            case 5:
                this.flag.setValue(Boolean.TRUE);
                return G3.p_2.a;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 7:
                this.flag.setValue(Boolean.TRUE);
                return G3.p_2.a;
            case 8:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 9:
                ChatUiHelpers.setFlag(this.flag, false);
                return G3.p_2.a;
            case 10:
                // Modes 10, 16 and 24 store null rather than FALSE, so anything reading this
                // holder can see null as well as a boolean.
                this.flag.setValue(null);
                return G3.p_2.a;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 12:
                ChatUiHelpers.setVisibleState(this.flag, false);
                return G3.p_2.a;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 16:
                this.flag.setValue(null);
                return G3.p_2.a;
            case 17:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 18:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 19:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 20:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 21:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 22:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 23:
                this.flag.setValue(Boolean.FALSE);
                return G3.p_2.a;
            case 24:
                this.flag.setValue(null);
                return G3.p_2.a;
            case 25:
                // Modes 25 and 26 toggle by reading, unboxing, negating and writing back, so TRUE
                // becomes FALSE and FALSE becomes TRUE. If the holder contains null, the unboxing
                // throws NullPointerException.
                I.c0_2 mutableState = this.flag;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return G3.p_2.a;
            case 26:
                I.c0_2 toggledState = this.flag;
                toggledState.setValue(Boolean.valueOf(!((Boolean) toggledState.getValue()).booleanValue()));
                return G3.p_2.a;
            case 27:
                // Modes 27 and 28 go through setFlagState, modes 9 and the default through
                // setFlag, and mode 12 through setVisibleState. Whatever those helpers do beyond
                // setting the value happens only on these paths.
                ChatUiHelpers.setFlagState(this.flag, true);
                return G3.p_2.a;
            case 28:
                ChatUiHelpers.setFlagState(this.flag, false);
                return G3.p_2.a;
            default:
                ChatUiHelpers.setFlag(this.flag, true);
                return G3.p_2.a;
        }
    }
}
