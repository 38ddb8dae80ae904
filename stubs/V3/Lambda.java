package V3;

/** Stand-in for kotlin.jvm.internal.Lambda under the plain name V3.Lambda. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
