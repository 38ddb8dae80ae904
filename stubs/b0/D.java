package b0;

/** Stand-in for androidx.compose.ui.graphics.Matrix (value class over float[]) boxed: a is its values. */
public final class D {
    public final float[] a;

    public D(float[] values) {
        this.a = values;
    }
}
