package G3;

/** Stand-in for kotlin.Unit under the plain name G3.Unit (INSTANCE and a are the same value). kotlin.Unit is final, so this is the project's own unit value. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
