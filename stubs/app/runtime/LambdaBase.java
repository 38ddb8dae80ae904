package app.runtime;

/** Stand-in for kotlin.jvm.internal.Lambda under the plain name app.runtime.LambdaBase. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
