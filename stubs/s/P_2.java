package s;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.FlowRowScope (FlowRowScopeInstance): wraps the real scope FlowRow hands its content. */
public final class P_2 extends i0_2 implements FlowRowScope {
    public P_2(androidx.compose.foundation.layout.FlowRowScope real) {
        super(real);
    }

    @Override public Modifier fillMaxRowHeight(Modifier modifier, float fraction) {
        return U.q_2.of(((androidx.compose.foundation.layout.FlowRowScope) real).fillMaxRowHeight(U.q_2.real(modifier), fraction));
    }
}
