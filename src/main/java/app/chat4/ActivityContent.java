/*
 * Renders one of two pieces of content for an ActivityEntry, chosen by the kind fixed at
 * construction. Kind 0 passes the entry title, prefixed with "Activity actions for " through
 * B.p_2.q, to F.M0_2.a. Any other kind converts the entry's details with w4.l_2.s and shows them
 * through F.G3_2.b.
 */
package app.chat4;

public final class ActivityContent implements U3.e_2 {
    public final int kind;
    public final ActivityEntry entry;

    public ActivityContent(ActivityEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                // The content call is skipped when the low two bits of the int argument equal 2
                // and composer.B() is true. For example 6 gives 6 & 3 = 2 and can skip, while 7
                // gives 3 and never does.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.M0_2.a(a.a_2.w(), B.p_2.q("Activity actions for ", this.entry.getTitle()), null, 0L, composer, 0, 12);
                }
                return G3.p_2.a;
            default:
                I.p_2 composer2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    String details = w4.l_2.s(this.entry.details);
                    U.q_2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(U.n_2.d, 1.0f), 0.0f, 400, 1);
                    F.G3_2.b(details, A1.A_2.T(modifier, A1.A_2.K(composer2)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, B0.L_2.a(((F.J3_2) composer2.k(F.K3_2.a)).k, 0L, 0L, null, G0.r_2.c, 0L, 0L, null, null, 16777183), composer2, 0, 0, 65532);
                }
                return G3.p_2.a;
        }
    }
}
