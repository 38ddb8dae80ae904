package coroutines;

/** Stand-in for kotlinx.coroutines.DisposableHandle under the plain name coroutines.DisposableHandle. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
