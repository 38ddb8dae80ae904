package app.iter;

import kotlin.jvm.functions.Function1;
import app.runtime.LambdaBase;
import app.shared.Defaults;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 answers whether the argument is null, as a Boolean. Any other kind passes the argument to
 * Intrinsics.checkNotNullParameter and returns the shared default.
 */
public final class NullCheckFunction extends LambdaBase implements Function1<Object, Object> {
    public static final NullCheckFunction IS_NULL = new NullCheckFunction(1, 0);
    public final int kind;

    public NullCheckFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
           case 0: return param == null;
           default: Intrinsics.checkNotNullParameter(param, "it");
                    return Defaults.INSTANCE.get();
        }
    }
}
