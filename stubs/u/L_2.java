package u;

/**
 * Stand-in for a Compose holder whose c is a mutable collection that a disposal callback adds to.
 * The library class behind the short name could not be identified from its one call site; this
 * is the smallest replacement (see the report).
 */
public final class L_2 {
    public final java.util.Collection<Object> c = new java.util.ArrayList<>();
}
