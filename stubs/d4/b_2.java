package d4;

import java.util.Iterator;

/** Stand-in for the char iterator of kotlin.text.StringsKt.iterator(CharSequence) (short name b_2): hands on to the real one. */
public final class b_2 implements Iterator<Character> {
    public final kotlin.collections.CharIterator real;

    public b_2(CharSequence source) {
        this.real = kotlin.text.StringsKt.iterator(source);
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Character next() {
        return real.next();
    }
}
