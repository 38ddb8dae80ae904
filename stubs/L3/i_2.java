package L3;

/** Stand-in for kotlin.coroutines.CoroutineContext (short name i_2); y = fold. */
public interface i_2 extends kotlin.coroutines.CoroutineContext {
    default Object y(Object initial, kotlin.jvm.functions.Function2 operation) {
        return fold(initial, operation);
    }
}
