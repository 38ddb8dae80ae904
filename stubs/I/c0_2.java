package I;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.runtime.MutableState under its short name: a wrapper whose reads
 * and writes go to the real snapshot state. It is also every other alias of MutableState: the
 * instances are state.MutableState, the subclass that the project passes where I.c0_2 is expected.
 */
public class c0_2<T> extends V0_2<T>
        implements MutableState<T>, I.MutableState<T>, runtime.MutableState<T> {
    public final MutableState<T> real;

    protected c0_2(MutableState<T> real) {
        super(real);
        this.real = real;
    }

    public static <T> c0_2<T> of(MutableState<T> state) {
        return state instanceof c0_2 ? (c0_2<T>) state : new state.MutableState<>(state);
    }

    @Override public T getValue() { return real.getValue(); }
    @Override public void setValue(T value) { real.setValue(value); }
    @Override public T component1() { return real.component1(); }
    @Override public Function1<T, kotlin.Unit> component2() { return real.component2(); }
}
