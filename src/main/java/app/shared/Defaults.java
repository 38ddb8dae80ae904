package app.shared;

/** Holder of the unit value that value-less lambdas return. */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
