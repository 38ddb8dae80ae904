/*
 * Mirrors an Android view's focus into a state holder, storing TRUE when the view gains focus and
 * FALSE when it loses it.
 */
package app.chat4;

import android.view.View;

public final class FocusFlagListener implements View.OnFocusChangeListener {
    public final I.c0_2 flag;

    public FocusFlagListener(I.c0_2 mutableState) {
        this.flag = mutableState;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.flag.setValue(Boolean.valueOf(hasFocus));
    }
}
