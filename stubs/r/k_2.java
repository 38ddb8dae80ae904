package r;

import androidx.compose.foundation.interaction.PressInteraction;

/** Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel(press) under its short name. */
public final class k_2 {
    public final PressInteraction.Cancel real;

    public k_2(l_2 press) {
        this.real = new PressInteraction.Cancel(press.real);
    }
}
