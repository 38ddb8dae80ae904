package I;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the recompose scope that endRestartGroup returns (ScopeUpdateScope) under its
 * short name. The project stores the restart lambda in the field d; the real scope is given a
 * block that reads d when the runtime recomposes, and hands it the composer as I.p_2.
 */
public final class s0_2 {
    public final ScopeUpdateScope real;
    public Object d;

    s0_2(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Object block = d;
            if (block != null) ((Function2) block).invoke(p_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
