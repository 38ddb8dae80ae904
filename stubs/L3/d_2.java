package L3;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.Continuation (short name d_2); of() wraps a real continuation by delegation. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    static d_2 of(kotlin.coroutines.Continuation c) {
        return c == null || c instanceof d_2 ? (d_2) c : new Wrapper(c);
    }

    /** A real continuation under all three stand-in names, handing every call on to it. */
    final class Wrapper implements d_2, Continuation, continuation.Continuation {
        private final kotlin.coroutines.Continuation real;

        public Wrapper(kotlin.coroutines.Continuation real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
