package I;

import androidx.compose.runtime.DisposableEffectScope;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope under its short name (the receiver of a DisposableEffect block). */
public final class I_2 {
    public final DisposableEffectScope real;

    public I_2(DisposableEffectScope real) {
        this.real = real;
    }
}
