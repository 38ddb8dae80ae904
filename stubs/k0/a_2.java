package k0;

import androidx.compose.ui.input.key.Key;

/** Stand-in for androidx.compose.ui.input.key.Key (packed long) under its short name: a = equals. */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(long key, long other) { return (Boolean) U.Mangled.call(Key.class, "equals-impl0", key, other); }
}
