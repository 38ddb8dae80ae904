package W1;

import android.content.Context;
import coil.request.ImageRequest;
import coil.transition.Transition;

/**
 * Stand-in for coil.request.ImageRequest.Builder under its short name. Project code assigns the
 * builder's fields directly (c = data, g = transitionFactory, m = errorResId); the real builder's
 * are private, so they are kept here beside it.
 */
public final class h_2 {
    public final ImageRequest.Builder real;
    public Object c;
    public Transition.Factory g;
    public int m;

    public h_2(Context context) {
        this.real = new ImageRequest.Builder(context);
    }
}
