package l1;

import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import java.lang.reflect.Constructor;

/**
 * Stand-in for the composition local behind androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
 * under its short name (a). The real local is private; it is read from provides(...).
 * The value consumed from it reaches project code through I.W0_2.wrap; the owners this app
 * installs (its activity) already are androidx.lifecycle.a0_2.
 */
public final class b_2 {
    public static final I.z_2 a = local();

    private b_2() {}

    private static I.z_2 local() {
        ViewModelStoreOwner none = () -> new ViewModelStore();
        CompositionLocal<?> real = LocalViewModelStoreOwner.INSTANCE.provides(none).getCompositionLocal();
        // I.z_2 (the compose-runtime stand-in for ProvidableCompositionLocal) is built through its
        // one-argument constructor taking the real local.
        for (Constructor<?> c : I.z_2.class.getConstructors()) {
            if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(real)) {
                try {
                    return (I.z_2) c.newInstance(real);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("I.z_2 has no constructor taking " + real.getClass());
    }
}
