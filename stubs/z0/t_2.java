package z0;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its short name: a = setValue. */
public final class t_2 extends SemanticsPropertyKey<Object> {
    public t_2(androidx.compose.ui.semantics.SemanticsPropertyKey real) {
        super(real);
    }

    public void a(j_2 receiver, Object value) {
        setValue(receiver, value);
    }
}
