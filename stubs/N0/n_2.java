package N0;

import androidx.compose.ui.unit.TextUnitType;

/** Stand-in for androidx.compose.ui.unit.TextUnitType under its short name: a = equals. */
public final class n_2 {
    private n_2() {
    }

    public static boolean a(long type, long other) { return (Boolean) U.Mangled.call(TextUnitType.class, "equals-impl0", type, other); }
}
