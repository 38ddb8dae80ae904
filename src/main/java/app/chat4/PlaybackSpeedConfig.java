/*
 * Holds four colours and a Context, and applies them through two overridden hooks. Calling d
 * installs a u_2 built from the context and this object into the configuration. Calling g writes
 * the colours into theme fields and sets theme.m to a six-entry float array.
 */
package app.chat4;

import A1.u_2;
import android.content.Context;
import u3.a_2;
import u3.c_2;
import v3.e_2;

public final class PlaybackSpeedConfig extends a_2 {
    public final int accentColor;
    public final int textColor;
    public final int backgroundColor;
    public final int lineColor;
    public final Context context;

    public PlaybackSpeedConfig(int accentColor, int textColor, int backgroundColor, int lineColor, Context context) {
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;
        this.context = context;
    }

    @Override
    public final void d(c_2 configuration) {
        configuration.d = new u_2(this.context, this);
    }

    @Override
    public final void g(e_2 theme) {
        theme.a = this.accentColor;
        // Each colour fills several theme slots: text goes to g and f, background to i and h, and
        // line to d, l and n.
        int text = this.textColor;
        theme.g = text;
        theme.f = text;
        int background = this.backgroundColor;
        theme.i = background;
        theme.h = background;
        int line = this.lineColor;
        theme.d = line;
        theme.l = line;
        theme.n = line;
        // A new array is created on every call to g: 1.5, 1.25 and 1.125 followed by three entries
        // of 1.0.
        theme.m = new float[]{1.5f, 1.25f, 1.125f, 1.0f, 1.0f, 1.0f};
    }
}
