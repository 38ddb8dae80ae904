package app.collect;

/**
 * Stand-in for a Compose holder whose g is a mutable collection of d0_2 entries. The library class
 * could not be identified from its one call site (app.ui2.DisposeEffect case 2); this is the
 * smallest replacement.
 */
public class g0_2 {
    public final java.util.Collection<d0_2> g = new java.util.ArrayList<>();
}
