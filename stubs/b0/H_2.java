package b0;

import androidx.compose.ui.graphics.Outline;

/** Stand-in for androidx.compose.ui.graphics.Outline (sealed) under its short name: holds the real outline. */
public class H_2 {
    public final Outline real;

    public H_2(Outline real) {
        this.real = real;
    }
}
