package continuation;

/** Stand-in for kotlin.coroutines.Continuation under the plain name continuation.Continuation; of() wraps a real continuation by delegation. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static Continuation of(kotlin.coroutines.Continuation c) {
        return c instanceof Continuation ? (Continuation) c : new L3.d_2.Wrapper(c);
    }
}
