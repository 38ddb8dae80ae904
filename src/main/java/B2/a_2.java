package B2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Merged holder: Room's DBUtil.query (J), Compose's Offset (i), and app members: reading a
 * boolean state (b), the launch helper of busy/error states (c), the save icon (w) and a Retry button (a).
 */
public final class a_2 {
    private static h0.e_2 save;

    private a_2() {
    }

    /** DBUtil.query(db, query, maybeCopy = false, signal = null). */
    public static android.database.Cursor J(RoomDatabase db, o1.x_2 query) {
        return DBUtil.query(db, query.real, false, null);
    }

    /** Offset(x, y), packed. */
    public static long i(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** A Retry text button running action (ActionLambda kind 0 composes it again). */
    public static void a(U3.a_2 action, I.p_2 composer, int changed) {
        F.m1_2.j(action, null, false, null, null, null, null, null, null, app.chat4.ActionLabels.buttonContent, composer, 805306368 | (changed & 14), 510);
    }

    /** The value of a boolean state. */
    public static boolean b(I.c0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Marks busyState true, clears errorState and runs job on scope; a failure's message goes to
     * errorState, and busyState is false again at the end (app.helper.ChatHelperKt.runCoroutine).
     */
    public static void c(j4.c_2 scope, I.c0_2 busyState, I.c0_2 errorState, kotlin.jvm.functions.Function1 job) {
        app.helper.ChatHelperKt.runCoroutine(scope, busyState, errorState, job);
    }

    /** Save (placeholder: no download/save icon in material-icons-core). */
    public static h0.e_2 w() {
        if (save == null) save = icons.Icons2.placeholder("Filled.Download");
        return save;
    }
}
