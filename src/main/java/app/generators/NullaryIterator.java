package app.generators;

import kotlin.jvm.functions.Function1;
import app.functions.NullaryAction;
import app.iter.MappedSequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a generated sequence: the first value comes from the sequence's function of no
 * arguments, each next one from its next-function applied to the last; a null ends it.
 */
public final class NullaryIterator implements Iterator, W3.a_2 {
    public final MappedSequence sequence;
    public Object nextItem;
    public int state = -2;

    public NullaryIterator(MappedSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? ((NullaryAction) sequence.function).invoke() : ((Function1) sequence.operand).invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    public boolean hasNext() {
        if (state < 0) calcNext();
        return state == 1;
    }

    public Object next() {
        if (state < 0) calcNext();
        if (state == 0) throw new NoSuchElementException();
        Object result = nextItem;
        state = -1;
        return result;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
