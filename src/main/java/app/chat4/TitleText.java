/*
 * Draws the title with the stored style and timeoutMillis, unless the flags and the composer allow
 * skipping.
 */
package app.chat4;

import F.M0_2;
import U.n_2;
import androidx.compose.foundation.layout.c_2;

public final class TitleText implements U3.e_2 {
    public final h0.e_2 style;

    public final String title;

    public final long timeoutMillis;

    public TitleText(h0.e_2 style, String title, long timeoutMillis) {
        this.style = style;
        this.title = title;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        content((I.p_2) obj, ((Number) obj2).intValue());
        return G3.p_2.a;
    }

    public final void content(I.p_2 composer, int i) {
        // Skipping needs i & 3 == 2 and B() true. For example, i = 6 gives 2, while i = 1 always
        // draws.
        if ((i & 3) != 2 || !composer.B()) {
            M0_2.a(this.style, this.title, c_2.j(n_2.d, 20), this.timeoutMillis, composer, 384, 0);
        } else {
            composer.O();
        }
    }
}
