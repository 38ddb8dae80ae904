package F;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/** Stand-in for androidx.compose.material3.ContentColorKt (LocalContentColor) under its short name. */
public final class o0_2 {
    private static final MethodHandle UNBOX;

    static {
        try {
            // Found when the class loads: if Color has no such member, loading fails with
            // LinkageError.
            UNBOX = MethodHandles.publicLookup().findVirtual(Color.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Color", e);
        }
    }

    /** LocalContentColor; the consumed (boxed) Color reaches the project's code as b0.t_2. */
    public static final I.W0_2 a = new I.W0_2(ContentColorKt.getLocalContentColor()) {
        @Override
        public Object wrap(Object value) {
            try {
                return new b0.t_2((long) UNBOX.invoke((Color) value));
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new UndeclaredThrowableException(t);
            }
        }
    };

    private o0_2() {
    }
}
