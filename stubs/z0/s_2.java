package z0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its short name:
 * d = contentDescription setter; a_3 = its $$delegatedProperties table (as b4.d_2).
 */
public final class s_2 {
    public static final b4.d_2[] a_3 = table(b4.d_2.class);

    private s_2() {
    }

    /** receiver.contentDescription = value. */
    public static void d(j_2 receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }

    @SuppressWarnings("unchecked")
    static <T> T[] table(Class<T> type) {
        try {
            Field f = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            f.setAccessible(true);
            Object[] real = (Object[]) f.get(null);
            // Unlike the library's KProperty array, each entry here is a reflective proxy of the
            // requested type.
            T[] out = (T[]) Array.newInstance(type, real.length);
            for (int i = 0; i < real.length; i++) {
                out[i] = U.Proxies.of(type, real[i]);
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SemanticsPropertiesKt.$$delegatedProperties", e);
        }
    }
}
