package I;

/** Stand-in for androidx.compose.runtime.State under the name I.State (I.V0_2 implements it). */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
