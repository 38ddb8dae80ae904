package s;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnScope (ColumnScopeInstance) under its short
 * name: wraps the real scope a Column-like component hands its content (also seen as the aliases
 * s.ColumnScope and layout.SheetScope).
 */
public final class w_2 implements ColumnScope, layout.SheetScope {
    public final androidx.compose.foundation.layout.ColumnScope real;

    public w_2(androidx.compose.foundation.layout.ColumnScope real) {
        this.real = real;
    }

    public static w_2 of(Object scope) {
        return scope instanceof w_2 ? (w_2) scope : new w_2((androidx.compose.foundation.layout.ColumnScope) scope);
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return U.q_2.of(real.weight(U.q_2.real(modifier), weight, fill)); }
    @Override public Modifier align(Modifier modifier, Alignment.Horizontal alignment) { return U.q_2.of(real.align(U.q_2.real(modifier), (Alignment.Horizontal) U.Proxies.real(alignment))); }
    @Override public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) { return U.q_2.of(real.alignBy(U.q_2.real(modifier), line)); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) { return U.q_2.of(real.alignBy(U.q_2.real(modifier), line)); }
    /**
     * ColumnScopeInstance is a Kotlin object compared by identity; this wrapper instead equals
     * wrappers of an equal scope and the wrapped scope itself, which gives false back.
     */
    @Override public boolean equals(Object o) { return o instanceof w_2 ? real.equals(((w_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
