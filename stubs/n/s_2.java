package n;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * Stand-in for androidx.compose.animation.core.Animations (get = the float spec of one vector
 * component) under its short name, as the shrunk code uses it: the type VectorizedSpringSpec's
 * builder has (I1.i_2 turns it into a VectorizedFloatAnimationSpec). The vectorized spec's short
 * methods (a isInfinite, b durationNanos, e endVelocity, h valueFromNanos, l velocityFromNanos) are
 * declared here as defaults over I1.i_2 so implementing classes may override them.
 */
public interface s_2 extends Animations {
    @Override FloatAnimationSpec get(int index);

    default boolean a() { return false; }
    default long b(r_2 start, r_2 end, r_2 velocity) { return new I1.i_2(this).b(start, end, velocity); }
    default r_2 e(r_2 start, r_2 end, r_2 velocity) { return new I1.i_2(this).e(start, end, velocity); }
    default r_2 h(long playTime, r_2 start, r_2 end, r_2 velocity) { return new I1.i_2(this).h(playTime, start, end, velocity); }
    default r_2 l(long playTime, r_2 start, r_2 end, r_2 velocity) { return new I1.i_2(this).l(playTime, start, end, velocity); }
}
