package n;

import androidx.compose.animation.core.AnimationVector;

/** Stand-in for androidx.compose.animation.core.AnimationVector (sealed) under its short name: holds the real vector. */
public final class r_2 {
    public final AnimationVector real;

    public r_2(AnimationVector real) {
        this.real = real;
    }

    public static r_2 of(AnimationVector real) {
        return real == null ? null : new r_2(real);
    }

    public static AnimationVector real(r_2 vector) {
        return vector == null ? null : vector.real;
    }
}
