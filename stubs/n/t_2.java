package n;

import androidx.compose.animation.core.ArcSpline;

/** Stand-in for androidx.compose.animation.core.ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2) under its short name. */
public final class t_2 {
    public final ArcSpline.Arc real;

    public t_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.real = new ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2);
    }
}
