package app.collect;

/**
 * Stand-in for a Compose observer that a disposal callback unregisters from J_2's registry. The
 * library class behind the short name could not be identified from its one call site
 * (app.ui2.DisposeEffect case 1); this is the smallest replacement.
 */
public class G_2 {
}
