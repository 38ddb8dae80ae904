/*
 * Forwards every call to the wrapped real state; of() never wraps a g0_2 twice.
 */
package I;

import androidx.compose.runtime.MutableIntState;

/** Stand-in for androidx.compose.runtime.MutableIntState under its short name: reads and writes go to the real state. */
public final class g0_2 implements MutableIntState {
    public final MutableIntState real;

    private g0_2(MutableIntState real) {
        this.real = real;
    }

    public static g0_2 of(MutableIntState state) {
        return state instanceof g0_2 ? (g0_2) state : new g0_2(state);
    }

    @Override public int getIntValue() { return real.getIntValue(); }
    @Override public void setIntValue(int value) { real.setIntValue(value); }
    @Override public void setValue(Integer value) { real.setValue(value); }
    @Override public Integer component1() { return real.component1(); }
    @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return real.component2(); }
}
