package b0;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for androidx.compose.ui.graphics.Shape; values hand every call on to the real shape. */
public interface O_2 extends Shape {
    static O_2 of(Shape real) {
        return U.Proxies.of(O_2.class, real);
    }
}
