package core;

/** Stand-in for kotlin.Unit under the plain name core.Unit; INSTANCE is the real kotlin.Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
