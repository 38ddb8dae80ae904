package s;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for androidx.compose.foundation.layout.LimitInsets (insets.only(sides)): hands every call on to the real one. */
public final class Y_2 implements WindowInsets {
    public final WindowInsets real;

    public Y_2(WindowInsets insets, int sides) {
        this.real = (WindowInsets) U.Mangled.call(WindowInsetsKt.class, "only-bOOhFvg", insets, sides);
    }

    @Override public int getLeft(Density density, LayoutDirection layoutDirection) { return real.getLeft(density, layoutDirection); }
    @Override public int getTop(Density density) { return real.getTop(density); }
    @Override public int getRight(Density density, LayoutDirection layoutDirection) { return real.getRight(density, layoutDirection); }
    @Override public int getBottom(Density density) { return real.getBottom(density); }
    /**
     * Equals the library insets it wraps as well, though that object's own equals gives false for
     * a Y_2, while LimitInsets itself matches only another LimitInsets.
     */
    @Override public boolean equals(Object o) { return o instanceof Y_2 ? real.equals(((Y_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
