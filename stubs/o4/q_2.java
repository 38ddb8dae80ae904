package o4;

import java.util.regex.Pattern;
import okhttp3.MediaType;

/** Stand-in for okhttp3.MediaType under its short name (wrapper; the real class is final). */
public class q_2 {
    /** MediaType's private TYPE_SUBTYPE pattern, read from the real class. */
    public static final Pattern d = typeSubtype();

    public final MediaType real;

    private static Pattern typeSubtype() {
        try {
            java.lang.reflect.Field field = MediaType.class.getDeclaredField("TYPE_SUBTYPE");
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public q_2(MediaType real) {
        this.real = real;
    }

    public static q_2 of(MediaType real) {
        return real == null ? null : new q_2(real);
    }

    @Override public String toString() { return real.toString(); }
    @Override public boolean equals(Object o) { return o instanceof q_2 && ((q_2) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
