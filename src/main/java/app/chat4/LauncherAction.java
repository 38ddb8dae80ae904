package app.chat4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

/**
 * The attachment sheet's Files row: closes the sheet (sheetState false), clears the pending flag
 * and opens the document picker on every type; with no picker on the device a toast says so.
 */
public final class LauncherAction implements U3.a_2 {
    public final d.e_2 launcher;
    public final Context context;
    public final I.c0_2 sheetState;
    public final I.c0_2 pendingState;

    public LauncherAction(d.e_2 launcher, Context context, I.c0_2 sheetState, I.c0_2 pendingState) {
        this.launcher = launcher;
        this.context = context;
        this.sheetState = sheetState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object a() {
        this.sheetState.setValue(Boolean.FALSE);
        this.pendingState.setValue(Boolean.FALSE);
        try {
            this.launcher.S(new String[]{"*/*"});
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, "No app can pick files on this device.", Toast.LENGTH_SHORT).show();
        }
        return G3.p_2.a;
    }
}
