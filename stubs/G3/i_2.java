package G3;

/** Stand-in for kotlin.Pair (short name i_2): d = first, e = second; real is the kotlin.Pair. */
public final class i_2 {
    public final kotlin.Pair real;
    public final Object d;
    public final Object e;

    public i_2(Object d, Object e) {
        this.real = new kotlin.Pair(d, e);
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && real.equals(((i_2) o).real);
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
