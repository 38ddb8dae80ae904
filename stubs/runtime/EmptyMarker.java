package runtime;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty under a plain name. INSTANCE
 * holds the real Composer.Empty (typed as this interface without a cast, see I.l_2), so
 * `rememberedValue() == EmptyMarker.INSTANCE` compares with what the real composer returns.
 */
public interface EmptyMarker {
    EmptyMarker INSTANCE = Holder.of(androidx.compose.runtime.Composer.Companion.getEmpty());

    final class Holder {
        private Holder() {
        }

        static EmptyMarker of(Object value) {
            try {
                MethodHandle id = MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                        MethodType.methodType(EmptyMarker.class, Object.class));
                return (EmptyMarker) id.invoke(value);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
