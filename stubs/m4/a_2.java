package m4;

/** Stand-in for kotlinx.coroutines.sync.Mutex (short name a_2); only held as a field by the project. */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
