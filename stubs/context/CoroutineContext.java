package context;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.coroutines.CoroutineContext under the plain name context.CoroutineContext; of() wraps a real context by delegation. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    static CoroutineContext of(kotlin.coroutines.CoroutineContext c) {
        if (c == null || c instanceof CoroutineContext) {
            return (CoroutineContext) c;
        }
        return new CoroutineContext() {
            @Override
            public Element get(Key key) {
                return c.get(key);
            }

            @Override
            public Object fold(Object initial, Function2 operation) {
                return c.fold(initial, operation);
            }

            @Override
            public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
                return c.plus(context);
            }

            @Override
            public kotlin.coroutines.CoroutineContext minusKey(Key key) {
                return c.minusKey(key);
            }
        };
    }
}
