package t;

import androidx.compose.foundation.lazy.LazyListState;

/** Stand-in for androidx.compose.foundation.lazy.LazyListState under its short name (g = layoutInfo). */
public final class v_2 {
    public final LazyListState real;

    public v_2(LazyListState real) {
        this.real = real;
    }

    public static v_2 of(Object state) {
        return state instanceof v_2 ? (v_2) state : new v_2((LazyListState) state);
    }

    public n_2 g() {
        return new n_2(real.getLayoutInfo());
    }
}
