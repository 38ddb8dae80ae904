package L3;

/** Stand-in for kotlin.coroutines.CoroutineContext.Element (short name g_2). */
public interface g_2 extends kotlin.coroutines.CoroutineContext.Element, i_2 {
}
