/*
 * Clears selectedState when key matches a value built from textState; the mode picks the matching
 * rule and comes straight from the constructor's int.
 */
package app.chat4;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectionRunnable implements Runnable {
    public final int mode;
    public final String key;
    public final I.c0_2 textState;
    public final I.c0_2 selectedState;

    public ClearSelectionRunnable(String str, I.c0_2 mutableState, I.c0_2 mutableState2, int i) {
        this.mode = i;
        this.key = str;
        this.textState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final void run() {
        String withSuffix;
        switch (this.mode) {
            // Mode 0 builds a string with B.p_2.e from the text and the literal ":last", and
            // clears the selection only when key equals that string exactly.
            case 0:
                withSuffix = B.p_2.e((String) this.textState.getValue(), ":last");
                if (Intrinsics.areEqual(this.key, withSuffix)) {
                    this.selectedState.setValue(null);
                    return;
                }
                return;
            default:
                // Every other mode needs non-empty text, a non-null key, and d4.p_2.P0 to return
                // true for key and text with false as the third argument.
                withSuffix = (String) this.textState.getValue();
                if (withSuffix.length() > 0) {
                    String str = this.key;
                    if (str != null && d4.p_2.P0(str, (String) this.textState.getValue(), false)) {
                        this.selectedState.setValue(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
