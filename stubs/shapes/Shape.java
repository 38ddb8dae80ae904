package shapes;

/**
 * Stand-in for androidx.compose.ui.graphics.Shape under a plain name: an interface extending the
 * real Shape; of() gives a proxy handing every call on to the real shape.
 */
public interface Shape extends androidx.compose.ui.graphics.Shape {
    static Shape of(androidx.compose.ui.graphics.Shape real) {
        return U.Proxies.of(Shape.class, real);
    }
}
