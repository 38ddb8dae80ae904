/*
 * Only four of the real Constraints getters appear, called reflectively on the packed long.
 */
package N0;

import androidx.compose.ui.unit.Constraints;

/** Stand-in for androidx.compose.ui.unit.Constraints (packed long) accessors under its short name. */
public final class a_2 {
    private a_2() {
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) { return (Boolean) U.Mangled.call(Constraints.class, "getHasBoundedWidth-impl", constraints); }
    /** maxHeight. */
    public static int g(long constraints) { return (Integer) U.Mangled.call(Constraints.class, "getMaxHeight-impl", constraints); }
    /** maxWidth. */
    public static int h(long constraints) { return (Integer) U.Mangled.call(Constraints.class, "getMaxWidth-impl", constraints); }
    /** minWidth. */
    public static int j(long constraints) { return (Integer) U.Mangled.call(Constraints.class, "getMinWidth-impl", constraints); }
}
