package b0;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Proxy;

/**
 * Stand-in for androidx.compose.ui.graphics.Shape under its short name. Shape's one method has a
 * Kotlin-mangled name (createOutline-Pq9zytI) that Java cannot implement, so this is an interface
 * with the short method k (createOutline) that project classes implement; real() gives the real
 * Shape for any value (a real shape as it is, else a proxy whose createOutline calls k), and of()
 * wraps a real shape.
 */
public interface O_2 {
    H_2 k(long size, N0.k_2 layoutDirection, N0.b_2 density);

    /** A real shape as a stand-in: k calls its createOutline. */
    static O_2 of(Shape real) {
        return real == null ? null : new Real(real);
    }

    /** The real Shape for a stand-in, a real shape, or null. */
    static Shape real(Object shape) {
        if (shape == null || shape instanceof Shape) {
            return (Shape) shape;
        }
        if (shape instanceof Real) {
            return ((Real) shape).real;
        }
        O_2 s = (O_2) shape;
        return (Shape) Proxy.newProxyInstance(Shape.class.getClassLoader(), new Class<?>[] {Shape.class}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return s.toString();
                }
            }
            H_2 outline = s.k((Long) args[0], N0.k_2.of((LayoutDirection) args[1]), N0.b_2.of((Density) args[2]));
            return outline == null ? null : outline.real;
        });
    }

    /** A real shape seen as O_2. */
    final class Real implements O_2 {
        public final Shape real;

        Real(Shape real) {
            this.real = real;
        }

        @Override public H_2 k(long size, N0.k_2 layoutDirection, N0.b_2 density) {
            return new H_2((Outline) U.Mangled.callOn(Shape.class, real, "createOutline-Pq9zytI", size, layoutDirection.real, density));
        }
    }
}
