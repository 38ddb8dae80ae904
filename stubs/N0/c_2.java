package N0;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

/** Stand-in for Density(density, fontScale) (DensityImpl) under its short name; real is the library's. */
public final class c_2 implements b_2 {
    public final Density real;

    public c_2(float density, float fontScale) {
        this.real = DensityKt.Density(density, fontScale);
    }

    @Override public float getDensity() { return real.getDensity(); }
    @Override public float getFontScale() { return real.getFontScale(); }
    /**
     * This also equals a bare library density with the same values, whereas the library's
     * DensityImpl equals only another DensityImpl.
     */
    @Override public boolean equals(Object o) { return o instanceof c_2 ? real.equals(((c_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
