package G3;

/** Stand-in for kotlin.Triple under the plain name G3.Triple; real is the kotlin.Triple. */
public final class Triple {
    public final kotlin.Triple real;

    public Triple(Object first, Object second, Object third) {
        this.real = new kotlin.Triple(first, second, third);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Triple && real.equals(((Triple) o).real);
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
