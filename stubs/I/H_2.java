package I;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for androidx.compose.runtime.DisposableEffectResult under its short name: a() is dispose(). */
public interface H_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
