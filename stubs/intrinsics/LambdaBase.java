package intrinsics;

/** Stand-in for kotlin.jvm.internal.Lambda under the plain name intrinsics.LambdaBase. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
