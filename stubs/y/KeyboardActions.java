package y;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.text.KeyboardActions under a plain name: a wrapper with
 * the real actions. KeyboardActions(mask, onDone) is the shrunk defaults constructor where only
 * onDone (bit 0 clear) is given.
 */
public class KeyboardActions {
    public final androidx.compose.foundation.text.KeyboardActions real;

    public KeyboardActions(int mask, Function1 onDone) {
        this.real = new androidx.compose.foundation.text.KeyboardActions((mask & 1) == 0 ? onDone : null, null, null,
                null, null, null);
    }
}
