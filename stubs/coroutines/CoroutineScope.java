package coroutines;

/** Stand-in for kotlinx.coroutines.CoroutineScope under the plain name coroutines.CoroutineScope. */
public interface CoroutineScope extends e4.CoroutineScope {
}
