package H3;

/** Stand-in for kotlin.collections.ArrayDeque (short name k_2; the real one is final): java.util.ArrayDeque gives the same addLast/removeLast/isEmpty. */
public final class k_2 extends java.util.ArrayDeque<Object> {
    public k_2() {
    }
}
