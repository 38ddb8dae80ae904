package O;

import java.util.Iterator;

/** Stand-in for a kotlin.sequences.Sequence's iterator under its short name: iterates the sequence. */
public final class c_2 implements Iterator<Object> {
    public final Iterator<?> real;

    public c_2(kotlin.sequences.Sequence<?> sequence) {
        this.real = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
