/*
 * Unwraps each argument through n.r_2.real, calls the real spec with the same arguments, and wraps
 * vector results with n.r_2.of.
 */
package I1;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

/**
 * Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under its short name:
 * b = getDurationNanos, e = getEndVelocity, h = getValueFromNanos, l = getVelocityFromNanos.
 * n.r_2 wraps the real AnimationVector; n.s_2 is a real Animations.
 */
public final class i_2 {
    public final VectorizedFloatAnimationSpec<AnimationVector> real;

    public i_2(n.s_2 anims) {
        this.real = new VectorizedFloatAnimationSpec<>((Animations) anims);
    }

    public long b(n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return real.getDurationNanos(v(start), v(end), v(velocity));
    }

    public n.r_2 e(n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return n.r_2.of(real.getEndVelocity(v(start), v(end), v(velocity)));
    }

    public n.r_2 h(long playTime, n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return n.r_2.of(real.getValueFromNanos(playTime, v(start), v(end), v(velocity)));
    }

    public n.r_2 l(long playTime, n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return n.r_2.of(real.getVelocityFromNanos(playTime, v(start), v(end), v(velocity)));
    }

    private static AnimationVector v(n.r_2 vector) {
        return n.r_2.real(vector);
    }
}
