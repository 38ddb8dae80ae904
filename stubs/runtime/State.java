package runtime;

/** Stand-in for androidx.compose.runtime.State under its plain name (I.V0_2 implements it). */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
