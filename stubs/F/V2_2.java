package F;

import androidx.compose.material3.Shapes;

/** Stand-in for androidx.compose.material3.Shapes under its short name: d is large (fields in declaration order). */
public final class V2_2 {
    public final Shapes real;
    public final x.d_2 d;

    public V2_2(Shapes real) {
        this.real = real;
        this.d = x.d_2.of(real.getLarge());
    }
}
