package e4;

/** Stand-in for kotlinx.coroutines.CoroutineScope under the plain name e4.CoroutineScope. */
public interface CoroutineScope extends v_2 {
}
