package mutex;

/** Stand-in for kotlinx.coroutines.sync.Mutex under the plain name mutex.Mutex. */
public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
