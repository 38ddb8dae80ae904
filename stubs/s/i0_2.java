package s;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.layout.RowScope (RowScopeInstance) under its short name:
 * wraps the real scope a Row-like component hands its content. a() is Modifier.weight(1f).
 */
public class i0_2 implements RowScope {
    public final RowScope real;

    public i0_2(RowScope real) {
        this.real = real;
    }

    public static i0_2 of(Object scope) {
        return scope instanceof i0_2 ? (i0_2) scope : new i0_2((RowScope) scope);
    }

    /** Modifier.weight(1f, fill = true) in a row. */
    public static U.q_2 a() {
        return U.q_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return U.q_2.of(real.weight(U.q_2.real(modifier), weight, fill)); }
    @Override public Modifier align(Modifier modifier, Alignment.Vertical alignment) { return U.q_2.of(real.align(U.q_2.real(modifier), (Alignment.Vertical) U.Proxies.real(alignment))); }
    @Override public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) { return U.q_2.of(real.alignBy(U.q_2.real(modifier), line)); }
    @Override public Modifier alignByBaseline(Modifier modifier) { return U.q_2.of(real.alignByBaseline(U.q_2.real(modifier))); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) { return U.q_2.of(real.alignBy(U.q_2.real(modifier), line)); }
    /**
     * RowScopeInstance is a Kotlin object compared by identity, whereas this wrapper equals any
     * wrapper of an equal scope and the wrapped scope itself, though that scope gives false for
     * the wrapper.
     */
    @Override public boolean equals(Object o) { return o instanceof i0_2 ? real.equals(((i0_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
