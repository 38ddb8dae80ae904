package N0;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for androidx.compose.ui.unit.LayoutDirection (an enum) under its short name: holds the real value. */
public final class k_2 {
    public final LayoutDirection real;

    private k_2(LayoutDirection real) {
        this.real = real;
    }

    private static final k_2 LTR = new k_2(LayoutDirection.Ltr);
    private static final k_2 RTL = new k_2(LayoutDirection.Rtl);

    public static k_2 of(LayoutDirection real) {
        return real == LayoutDirection.Rtl ? RTL : real == null ? null : LTR;
    }
}
