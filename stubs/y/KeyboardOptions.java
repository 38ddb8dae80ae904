package y;

import java.lang.reflect.Constructor;

/**
 * Stand-in for androidx.compose.foundation.text.KeyboardOptions under a plain name: a wrapper with
 * the real options. KeyboardOptions(imeAction, mask) is the shrunk defaults constructor: each set
 * bit of mask leaves that parameter (capitalization, autoCorrect, keyboardType, imeAction, ...) at
 * its default; only imeAction (bit 3) is taken from the call.
 */
public class KeyboardOptions {
    public final androidx.compose.foundation.text.KeyboardOptions real;

    public KeyboardOptions(androidx.compose.foundation.text.KeyboardOptions real) {
        this.real = real;
    }

    public KeyboardOptions(int imeAction, int mask) {
        this(create(imeAction, mask));
    }

    private static androidx.compose.foundation.text.KeyboardOptions create(int imeAction, int mask) {
        try {
            for (Constructor<?> c : androidx.compose.foundation.text.KeyboardOptions.class.getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 9 && p[1] == Boolean.class && p[7] == int.class) {
                    return (androidx.compose.foundation.text.KeyboardOptions) c.newInstance(-1, null, 0, imeAction, null,
                            null, null, mask | ~8 & 0x7f, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("KeyboardOptions", e);
        }
        throw new LinkageError("KeyboardOptions");
    }
}
