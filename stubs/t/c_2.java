package t;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its short name: wraps the real
 * item scope a lazy list hands its item content (also seen as the aliases t.LazyItemScope and
 * lazylist.LazyItemScope, and castable to the real interface).
 */
public final class c_2 implements LazyItemScope, lazylist.LazyItemScope {
    public final androidx.compose.foundation.lazy.LazyItemScope real;

    public c_2(androidx.compose.foundation.lazy.LazyItemScope real) {
        this.real = real;
    }

    public static c_2 of(Object scope) {
        return scope instanceof c_2 ? (c_2) scope : new c_2((androidx.compose.foundation.lazy.LazyItemScope) scope);
    }

    @Override public Modifier fillParentMaxSize(Modifier modifier, float fraction) { return U.q_2.of(real.fillParentMaxSize(U.q_2.real(modifier), fraction)); }
    @Override public Modifier fillParentMaxWidth(Modifier modifier, float fraction) { return U.q_2.of(real.fillParentMaxWidth(U.q_2.real(modifier), fraction)); }
    @Override public Modifier fillParentMaxHeight(Modifier modifier, float fraction) { return U.q_2.of(real.fillParentMaxHeight(U.q_2.real(modifier), fraction)); }
    @Override public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeIn, FiniteAnimationSpec<IntOffset> placement, FiniteAnimationSpec<Float> fadeOut) {
        return U.q_2.of(real.animateItem(U.q_2.real(modifier), fadeIn, placement, fadeOut));
    }
    @Override public boolean equals(Object o) { return o instanceof c_2 ? real.equals(((c_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
