package I;

import androidx.compose.runtime.State;

/** Stand-in for androidx.compose.runtime.State under its short name: reads go to the real state. */
public class V0_2<T> implements State<T>, I.State<T>, runtime.State<T> {
    public final State<T> real;

    protected V0_2(State<T> real) {
        this.real = real;
    }

    public static <T> V0_2<T> of(State<T> state) {
        if (state instanceof V0_2) return (V0_2<T>) state;
        if (state instanceof androidx.compose.runtime.MutableState) return c0_2.of((androidx.compose.runtime.MutableState<T>) state);
        return new V0_2<>(state);
    }

    @Override public T getValue() { return real.getValue(); }
}
