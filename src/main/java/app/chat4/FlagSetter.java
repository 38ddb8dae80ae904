/*
 * Sets a pair of I.c0_2 holders to opposite boolean values when a() runs. Mode 0 and the default
 * set first to true and clear second, through ChatUiHelpers.setFlag and ActivityHelpers.setFlag
 * respectively. Modes 1 to 4 clear first and set second to true. Modes 1 and 2 clear first through
 * ChatUiHelpers.setFlag, and modes 3 and 4 clear it with a direct setValue.
 */
package app.chat4;

import app.activity.ActivityHelpers;
import app.chat2.ChatUiHelpers;

public final class FlagSetter implements U3.a_2 {
    public final int mode;

    public final I.c0_2 first;
    public final I.c0_2 second;

    public FlagSetter(I.c0_2 first, I.c0_2 second, int mode) {
        this.mode = mode;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {

                this.first.setValue(true);
                ChatUiHelpers.setFlag(this.second, false);
                return G3.p_2.a;
            }
            case 1: {
                ChatUiHelpers.setFlag(this.first, false);
                this.second.setValue(true);
                return G3.p_2.a;
            }
            case 2: {
                ChatUiHelpers.setFlag(this.first, false);
                this.second.setValue(true);
                return G3.p_2.a;
            }
            case 3: {
                this.first.setValue(false);
                this.second.setValue(true);
                return G3.p_2.a;
            }
            case 4: {

                this.first.setValue(false);
                this.second.setValue(true);
                return G3.p_2.a;
            }
            // Negative modes and modes above 4 all end up here.
            default: {
                this.first.setValue(true);
                ActivityHelpers.setFlag(this.second, false);
                return G3.p_2.a;
            }
        }
    }

}
