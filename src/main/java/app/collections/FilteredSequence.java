package app.collections;

import app.iter.FilterIterator;
import app.iter.g_2;
import java.util.Iterator;

/** The non-null elements of source (filterNotNull); kind is kept as the callers pass it. */
public final class FilteredSequence implements g_2 {
    public final int kind;
    public final Object source;

    public FilteredSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
