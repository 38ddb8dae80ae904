package b0;

import androidx.compose.ui.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.AndroidPath (a Path) under its short name: holds the real path. */
public final class i_2 {
    public final Path real;

    public i_2(Path real) {
        this.real = real;
    }
}
