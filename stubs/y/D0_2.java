package y;

/**
 * Stand-in for a foundation.text holder whose d is a mutable collection of callbacks that a
 * disposal removes one from. The library class could not be identified from its one call site;
 * this is the smallest replacement (see the report).
 */
public final class D0_2 {
    public final java.util.Collection<Object> d = new java.util.ArrayList<>();
}
