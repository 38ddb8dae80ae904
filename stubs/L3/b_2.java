package L3;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the fold step of kotlin.coroutines.CoroutineContext.plus (short name b_2); g is the
 * step (acc, element) -> acc + element, handed to the real CoroutineContext.DefaultImpls.plus.
 */
public final class b_2 implements U3.e_2 {
    public static final b_2 g = new b_2();

    private b_2() {
    }

    @Override
    public Object j(Object acc, Object element) {
        return CoroutineContext.DefaultImpls.plus((CoroutineContext) acc, (CoroutineContext) element);
    }
}
