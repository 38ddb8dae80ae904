package app.chat4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

/**
 * The attachment sheet's Video row (kind 2): closes the sheet (visibleState false) and, since
 * video itself is not analysed, opens the picker of the stand-ins the row's text offers: images
 * for screenshots on the first launcher, a text transcript on the second when no image picker
 * exists. enabledState marks the choice as made.
 */
public final class WallpaperPickerDialog implements U3.a_2 {
    public final int kind;
    public final Context context;
    public final d.e_2 firstLauncher;
    public final d.e_2 secondLauncher;
    public final I.c0_2 visibleState;
    public final I.c0_2 enabledState;

    public WallpaperPickerDialog(Context context, d.e_2 firstLauncher, d.e_2 secondLauncher, I.c0_2 visibleState, I.c0_2 enabledState, int kind) {
        this.kind = kind;
        this.context = context;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object a() {
        this.visibleState.setValue(Boolean.FALSE);
        this.enabledState.setValue(Boolean.TRUE);
        try {
            this.firstLauncher.S(new String[]{"image/*"});
        } catch (ActivityNotFoundException e) {
            try {
                this.secondLauncher.S(new String[]{"text/plain"});
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(this.context, "No app can pick files on this device.", Toast.LENGTH_SHORT).show();
            }
        }
        return G3.p_2.a;
    }
}
