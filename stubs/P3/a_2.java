package P3;

import java.lang.reflect.Method;

/** Stand-in for kotlin.internal.jdk7 ReflectThrowable (short name a_2): a = Throwable.addSuppressed looked up reflectively, or null. */
public final class a_2 {
    public static final Method a = lookup();

    private a_2() {
    }

    private static Method lookup() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
