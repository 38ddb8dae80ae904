package runtime;

/**
 * Stand-in for androidx.compose.runtime.CompositionLocal under its plain name: an I.W0_2 (real
 * local plus wrap() for the consumed value).
 */
public class CompositionLocal extends I.W0_2 {
    public CompositionLocal(androidx.compose.runtime.CompositionLocal real) {
        super(real);
    }
}
