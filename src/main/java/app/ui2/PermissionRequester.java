/*
 * When invoked with no arguments, passes the activity and one of two A_2 values to c.n_2.a; a flag
 * fixed at construction picks which value.
 */
package app.ui2;

import c.A_2;
import c.z_2;

import com.fenlerel.app.MainActivity;

public final class PermissionRequester implements U3.a_2 {
    public final boolean useSecondaryMode;
    public final MainActivity activity;

    public PermissionRequester(boolean useSecondaryMode, MainActivity activity) {
        this.useSecondaryMode = useSecondaryMode;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        A_2 style;
        // True builds A_2 with 2 and z_2.g, false builds it with 1 and z_2.h. The same object
        // fills both of the last two arguments.
        if (this.useSecondaryMode) {
            style = new A_2(0, 0, 2, z_2.g);
        } else {
            style = new A_2(0, 0, 1, z_2.h);
        }
        c.n_2.a(this.activity, style, style);
        return G3.p_2.a;
    }
}
