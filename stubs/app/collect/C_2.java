package app.collect;

/** Stand-in for androidx.compose.animation.core.FloatAnimationSpec under its short name. */
public interface C_2 extends androidx.compose.animation.core.FloatAnimationSpec {
}
