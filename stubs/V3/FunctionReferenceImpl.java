package V3;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the plain name V3.FunctionReferenceImpl: V3.h_2. */
public abstract class FunctionReferenceImpl extends h_2 {
    /**
     * Unlike Kotlin's class, this is no KFunction.
     */
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
