/*
 * Skips the first count elements of a DropSequence's source the first time hasNext or next runs,
 * then returns the remaining elements unchanged. Removing is rejected.
 */
package app.collections;

import app.iter.DropSequence;
import java.util.Iterator;

/** Iterator of a DropSequence: skips the first count elements of the source, then hands on. */
public final class DropIterator implements Iterator, W3.a_2 {
    public final Iterator iterator;
    public int left;

    public DropIterator(DropSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    /**
     * Stops early when the source runs out: a count of 3 over [a, b] leaves left at 1, and hasNext
     * then reports false.
     */
    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    public Object next() {
        drop();
        return iterator.next();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
