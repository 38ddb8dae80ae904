package mutex;

/** Stand-in for kotlinx.coroutines.sync.MutexImpl's owner-carrying continuation under the plain name mutex.LockHolder: owner is the lock owner. */
public final class LockHolder {
    public final Object owner;

    public LockHolder(Object owner) {
        this.owner = owner;
    }
}
