package F;

import androidx.compose.material3.Typography;

/**
 * Stand-in for androidx.compose.material3.Typography under its short name: a wrapper whose
 * fields are the styles in the order Typography declares them (f headlineSmall ... o labelSmall).
 */
public final class J3_2 {
    public final Typography real;
    public final B0.L_2 f;
    public final B0.L_2 g;
    public final B0.L_2 h;
    public final B0.L_2 i;
    public final B0.L_2 j;
    public final B0.L_2 k;
    public final B0.L_2 l;
    public final B0.L_2 m;
    public final B0.L_2 n;
    public final B0.L_2 o;

    public J3_2(Typography real) {
        this.real = real;
        this.f = new B0.L_2(real.getHeadlineSmall());
        this.g = new B0.L_2(real.getTitleLarge());
        this.h = new B0.L_2(real.getTitleMedium());
        this.i = new B0.L_2(real.getTitleSmall());
        this.j = new B0.L_2(real.getBodyLarge());
        this.k = new B0.L_2(real.getBodyMedium());
        this.l = new B0.L_2(real.getBodySmall());
        this.m = new B0.L_2(real.getLabelLarge());
        this.n = new B0.L_2(real.getLabelMedium());
        this.o = new B0.L_2(real.getLabelSmall());
    }

    /** A kept getter; its call sites (section headings) read as titleMedium. */
    public B0.L_2 a() {
        return h;
    }
}
