package H3;

import java.util.Iterator;
import java.util.ListIterator;

/** Stand-in for the iterator of kotlin.collections.ReversedListReadOnly (short name A_2): walks e, the delegate's list iterator, backwards. */
public final class A_2 implements Iterator<Object> {
    public final ListIterator e;

    public A_2(ListIterator e) {
        this.e = e;
    }

    @Override
    public boolean hasNext() {
        return e.hasPrevious();
    }

    @Override
    public Object next() {
        return e.previous();
    }
}
