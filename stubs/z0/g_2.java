package z0;

import androidx.compose.ui.semantics.Role;

/** Stand-in for androidx.compose.ui.semantics.Role (value class) under its short name: a holds the role's int value. */
public final class g_2 {
    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    /** The boxed real Role for a stand-in (or a real Role as it is). */
    public static Role box(Object role) {
        if (role instanceof Role) {
            return (Role) role;
        }
        return (Role) U.Mangled.call(Role.class, "box-impl", ((g_2) role).a);
    }
}
