package app.collect;

/** Stand-in for androidx.compose.animation.core.Animations (one FloatAnimationSpec per vector dimension) under its short name. */
public interface q0_2 extends androidx.compose.animation.core.Animations {
    @Override
    C_2 get(int index);
}
