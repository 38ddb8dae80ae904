package I;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its short
 * name (what rememberCoroutineScope remembers): the scope in d, cancelled by the real canceller
 * when the composition forgets it.
 */
public final class y_2 implements RememberObserver {
    public final CompositionScopedCoroutineScopeCanceller real;
    public final j4.c_2 d;

    public y_2(j4.c_2 scope) {
        this.d = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller((CoroutineScope) (Object) scope);
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
