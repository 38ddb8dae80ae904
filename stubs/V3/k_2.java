package V3;

/** Stand-in for kotlin.jvm.internal.Lambda (short name k_2). */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
