package state;

/**
 * Stand-in for androidx.compose.runtime.MutableState under this plain name: the I.c0_2 wrapper
 * itself (every I.c0_2 is created as this class, so casts to either name succeed).
 */
public final class MutableState<T> extends I.c0_2<T> {
    public MutableState(androidx.compose.runtime.MutableState<T> real) {
        super(real);
    }
}
