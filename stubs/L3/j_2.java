package L3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext (short name j_2); d is the instance, every call goes to the real one. */
public final class j_2 implements i_2 {
    public static final j_2 d = new j_2();
    public final EmptyCoroutineContext real = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return real.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return real.plus(context);
    }

    /**
     * minusKey returns the library's EmptyCoroutineContext instance, not d; the library's own
     * object returns itself.
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return real.minusKey(key);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
