package I;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap under its short name. */
public final class n0_2 extends runtime.CompositionLocalMap {
    public n0_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
