package H3;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for kotlin.collections.EmptyIterator (short name u_2): d is an empty iterator. */
public final class u_2 {
    public static final Iterator d = Collections.emptyIterator();

    private u_2() {
    }
}
