package core;

/** Stand-in for kotlin.Unit under the plain name core.Unit. kotlin.Unit is final, so this is the project's own unit value (call sites use it as a return type). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
