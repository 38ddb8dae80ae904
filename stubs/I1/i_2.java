package I1;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

/**
 * Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under its short name:
 * b = getDurationNanos, e = getEndVelocity, h = getValueFromNanos, l = getVelocityFromNanos.
 * The vector and animations stand-ins (n.r_2, n.s_2) are the real AnimationVector / Animations.
 */
public final class i_2 {
    public final VectorizedFloatAnimationSpec<AnimationVector> real;

    public i_2(n.s_2 anims) {
        this.real = new VectorizedFloatAnimationSpec<>((Animations) (Object) anims);
    }

    public long b(n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return real.getDurationNanos(v(start), v(end), v(velocity));
    }

    public n.r_2 e(n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return (n.r_2) (Object) real.getEndVelocity(v(start), v(end), v(velocity));
    }

    public n.r_2 h(long playTime, n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return (n.r_2) (Object) real.getValueFromNanos(playTime, v(start), v(end), v(velocity));
    }

    public n.r_2 l(long playTime, n.r_2 start, n.r_2 end, n.r_2 velocity) {
        return (n.r_2) (Object) real.getVelocityFromNanos(playTime, v(start), v(end), v(velocity));
    }

    private static AnimationVector v(n.r_2 vector) {
        return (AnimationVector) (Object) vector;
    }
}
