package x;

import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for androidx.compose.foundation.shape.CornerBasedShape under its short name: an
 * interface extending the real Shape; of() gives a proxy handing every call on to the real shape.
 */
public interface d_2 extends Shape {
    static d_2 of(Shape real) {
        return U.Proxies.of(d_2.class, real);
    }
}
