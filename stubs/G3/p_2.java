package G3;

/** Stand-in for kotlin.Unit (short name p_2). kotlin.Unit is final, so this is the project's own unit value. */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
