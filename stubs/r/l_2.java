package r;

import androidx.compose.foundation.interaction.PressInteraction;

/** Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its short name. */
public final class l_2 {
    public final PressInteraction.Press real;

    public l_2(PressInteraction.Press real) {
        this.real = real;
    }
}
