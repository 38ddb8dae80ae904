package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * Stand-in for Compose's ComposableLambdaImpl under its short name. It holds a real composable
 * lambda (so restarts and invalidation are the runtime's own) whose body hands the project's
 * block the composer wrapped as I.p_2. It is itself a Function2..Function5, so it can go to any
 * real composable slot as it is.
 */
public class a_2 implements FunctionBase, Function2, Function3, Function4, Function5 {
    public final ComposableLambda real;
    /** The arity of the project's block: Kotlin's casts to a function type check it. */
    final int arity;
    /** The block as the real lambda holds it (null when built from a real lambda). */
    final Body body;

    public a_2(int key, Object block, boolean tracked) {
        Body body = new Body(block);
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, body);
        this.arity = body.arity;
        this.body = body;
    }

    protected a_2(ComposableLambda real, int arity) {
        this.real = real;
        this.arity = arity;
        this.body = null;
    }

    @Override public int getArity() {
        return body != null ? body.arity : arity;
    }

    /** A block that is several FunctionN at once takes the arity of the slot it is called in. */
    private ComposableLambda use(int arity) {
        if (body != null && body.ambiguous) body.arity = arity;
        return real;
    }

    @Override public Object invoke(Object c, Object changed) {
        return ((Function2) use(2)).invoke(c, changed);
    }

    @Override public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) use(3)).invoke(p1, c, changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) use(4)).invoke(p1, p2, c, changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return ((Function5) use(5)).invoke(p1, p2, p3, c, changed);
    }

    /**
     * A content lambda of the project's (a_2, or any Function2..5 taking the composer second to
     * last) as a real one: the composer reaches the project's code as I.p_2.
     */
    public static Body adapt(Object block) {
        return block instanceof Body ? (Body) block : new Body(block);
    }

    /**
     * A Function3 content lambda whose first argument is a scope that the project's code casts to
     * a stand-in scope type: wrapScope turns the real scope into that stand-in.
     */
    public static Function3 scoped(Object block, Function1 wrapScope) {
        Body body = adapt(block);
        return (scope, c, changed) -> body.invoke(wrapScope.invoke(scope), c, changed);
    }

    /** Calls the project's block with the composer wrapped. */
    public static final class Body implements FunctionBase, Function2, Function3, Function4, Function5 {
        final Object block;
        int arity;
        final boolean ambiguous;

        Body(Object block) {
            this.block = block;
            this.arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                    : block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
            int kinds = (block instanceof Function2 ? 1 : 0) + (block instanceof Function3 ? 1 : 0)
                    + (block instanceof Function4 ? 1 : 0) + (block instanceof Function5 ? 1 : 0);
            this.ambiguous = !(block instanceof FunctionBase) && kinds > 1;
        }

        @Override public int getArity() {
            return arity;
        }

        @Override public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(I.p_2.of((Composer) c), changed);
        }

        @Override public Object invoke(Object p1, Object c, Object changed) {
            return ((Function3) block).invoke(p1, I.p_2.of((Composer) c), changed);
        }

        @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
            return ((Function4) block).invoke(p1, p2, I.p_2.of((Composer) c), changed);
        }

        @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, I.p_2.of((Composer) c), changed);
        }
    }
}
