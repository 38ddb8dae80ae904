package V3;

/** Stand-in for the Kotlin file facade that owns the referenced functions (used only as a reference owner class). */
public final class i_2 {
    private i_2() {
    }
}
