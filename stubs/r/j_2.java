package r;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its short name: b = tryEmit. */
public final class j_2 {
    public final MutableInteractionSource real;

    public j_2(MutableInteractionSource real) {
        this.real = real;
    }

    public boolean b(k_2 interaction) {
        return real.tryEmit(interaction.real);
    }
}
