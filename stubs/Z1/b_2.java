package Z1;

import coil.request.ImageResult;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

/** Stand-in for coil.transition.NoneTransition.Factory under its short name (a = Transition.Factory.NONE). */
public final class b_2 implements Transition.Factory {
    public static final b_2 a = new b_2(Transition.Factory.NONE);

    public final Transition.Factory real;

    private b_2(Transition.Factory real) {
        this.real = real;
    }

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return real.create(target, result);
    }
}
