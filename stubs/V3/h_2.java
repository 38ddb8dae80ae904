package V3;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (short name h_2): a bound or unbound
 * function reference; field e is the bound receiver. It is a kotlin.Function<Object> of its own
 * (the real class's raw generic signature would clash with the project's U3 function types), with
 * FunctionReference's name, owner and equality.
 */
public abstract class h_2 implements kotlin.Function<Object> {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
    public final Object e;
    private final int arity;
    private final int flags;
    private final Class owner;
    private final String name;
    private final String signature;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, NO_RECEIVER, name, signature);
    }

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.e = receiver;
        this.name = name;
        this.signature = signature;
    }

    public int getArity() {
        return arity;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Class getOwner() {
        return owner;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 that = (h_2) other;
        return name.equals(that.name) && signature.equals(that.signature) && flags == that.flags
                && java.util.Objects.equals(owner, that.owner) && java.util.Objects.equals(e, that.e);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
