package I;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Stand-in for androidx.compose.runtime.Composer.Companion under its short name: a is Composer.Empty. */
public final class l_2 {
    public static final W_2 a = as(Composer.Companion.getEmpty());

    private l_2() {
    }

    /**
     * The real object typed as the interface W_2 without a cast: explicitCastArguments passes a
     * reference to an interface type unchecked, as the bytecode verifier does. The object keeps
     * its identity; W_2 declares no methods, so nothing is ever called through that type.
     */
    static W_2 as(Object value) {
        try {
            MethodHandle id = MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                    MethodType.methodType(W_2.class, Object.class));
            return (W_2) id.invoke(value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
