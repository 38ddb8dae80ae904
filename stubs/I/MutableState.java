package I;

/** Stand-in for androidx.compose.runtime.MutableState under the name I.MutableState (I.c0_2 implements it). */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, State<T> {
}
