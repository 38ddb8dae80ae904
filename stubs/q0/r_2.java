package q0;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its short name: s = isAttached, u = transformToScreen. */
public final class r_2 {
    public final LayoutCoordinates real;

    public r_2(LayoutCoordinates real) {
        this.real = real;
    }

    public boolean s() {
        return real.isAttached();
    }

    public void u(float[] matrix) {
        U.Mangled.callOn(LayoutCoordinates.class, real, "transformToScreen-58bKbWc", (Object) matrix);
    }
}
