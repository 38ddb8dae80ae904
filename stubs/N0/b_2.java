package N0;

import androidx.compose.ui.unit.Density;

/**
 * Stand-in for androidx.compose.ui.unit.Density under its short name: an interface extending the
 * real one (a = density, p = fontScale). of() wraps a real density by delegation.
 */
public interface b_2 extends Density {
    default float a() { return getDensity(); }
    default float p() { return getFontScale(); }

    static b_2 of(Density real) {
        if (real == null || real instanceof b_2) {
            return (b_2) real;
        }
        return new b_2() {
            @Override public float getDensity() { return real.getDensity(); }
            @Override public float getFontScale() { return real.getFontScale(); }
            @Override public boolean equals(Object o) { return real.equals(o instanceof c_2 ? ((c_2) o).real : o); }
            @Override public int hashCode() { return real.hashCode(); }
        };
    }
}
