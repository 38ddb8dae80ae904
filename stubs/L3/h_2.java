package L3;

/** Stand-in for kotlin.coroutines.CoroutineContext.Key (short name h_2). */
public interface h_2 extends kotlin.coroutines.CoroutineContext.Key {
}
