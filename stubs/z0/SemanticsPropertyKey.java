package z0;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under a plain name: a wrapper with the real key. */
public class SemanticsPropertyKey<T> {
    public final androidx.compose.ui.semantics.SemanticsPropertyKey real;

    public SemanticsPropertyKey(androidx.compose.ui.semantics.SemanticsPropertyKey real) {
        this.real = real;
    }

    /** receiver[key] = value (the delegated property setter). Stand-in values go in as real ones. */
    @SuppressWarnings("unchecked")
    public void setValue(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, T value) {
        receiver.set(real, unwrap(value));
    }

    static Object unwrap(Object value) {
        if (value instanceof B0.g_2) return ((B0.g_2) value).real;
        if (value instanceof a_2) return ((a_2) value).real;
        if (value instanceof g_2) return g_2.box(value);
        return value;
    }
}
