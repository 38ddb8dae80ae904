package app.collect;

/**
 * Stand-in for an entry that a disposal callback removes from g0_2.g. The library class could not
 * be identified from its one call site (app.ui2.DisposeEffect case 2); this is the smallest
 * replacement.
 */
public class d0_2 {
}
