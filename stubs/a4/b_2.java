package a4;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

/** Stand-in for kotlin.ranges.IntProgression (short name b_2): a wrapper of the real one; d = first, e = last, f = step. */
public class b_2 implements Iterable<Integer> {
    /**
     * Unlike Kotlin's class, this one is no IntProgression; the field real holds one.
     */
    public final IntProgression real;
    public final int d;
    public final int e;
    public final int f;

    public b_2(int start, int end, int step) {
        this.real = step == 1 ? new kotlin.ranges.IntRange(start, end) : IntProgression.Companion.fromClosedRange(start, end, step);
        this.d = real.getFirst();
        this.e = real.getLast();
        this.f = real.getStep();
    }

    @Override
    public Iterator<Integer> iterator() {
        return real.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && real.equals(((b_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
