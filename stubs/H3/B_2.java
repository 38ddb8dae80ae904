package H3;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for kotlin.collections.ReversedListReadOnly (short name B_2): a reversed read-only view
 * of a list; its iterator is an A_2 over the delegate's list iterator. The real class is internal
 * and final, so this is the smallest replacement. d4.d_2.a() also hands groupValues out as a B_2
 * (R8 merged the two list types), unreversed.
 */
public final class B_2 extends AbstractList<Object> {
    public final List d;
    private final boolean reversed;

    public B_2(List d) {
        this(d, true);
    }

    private B_2(List d, boolean reversed) {
        this.d = d;
        this.reversed = reversed;
    }

    public static B_2 plain(List d) {
        return new B_2(d, false);
    }

    @Override
    public Object get(int index) {
        return reversed ? d.get(d.size() - 1 - index) : d.get(index);
    }

    @Override
    public int size() {
        return d.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return reversed ? new A_2(d.listIterator(d.size())) : d.iterator();
    }
}
