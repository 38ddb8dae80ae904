/*
 * Two-argument content lambda that places a FileChangesSummary of the files and success flag
 * inside an s.I_2.a layout.
 */
package app.chat4;

import java.util.ArrayList;

public final class ChangesSummaryContent implements kotlin.jvm.functions.Function2
{
    public final ArrayList files;
    public final boolean succeeded;

    public ChangesSummaryContent(ArrayList arrayList, boolean z) {
        this.files = arrayList;
        this.succeeded = z;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        I.p_2 composer = (I.p_2) p1;
        // Skips through composer.O() only when the flag bits masked with 3 equal 2 and
        // composer.B() is true; flags of 3 or 0 always draw.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
            s.I_2.a(androidx.compose.foundation.layout.a_2.j(U.n_2.d, 12, 8), s.m_2.g(10), s.m_2.g(4), 0, 0, null, Q.f_2.b(-786057560, new FileChangesSummary(this.files, this.succeeded), composer), composer, 1573302, 56);
        } else {
            composer.O();
        }
        return G3.Unit.INSTANCE;
    }
}
