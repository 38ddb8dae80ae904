/*
 * Unlike Coil's Success: not a State, no painter getter.
 */
package N1;

import coil.compose.AsyncImagePainter;

/** Stand-in for coil.compose.AsyncImagePainter.State.Success under its short name. */
public final class h_2 {
    public final AsyncImagePainter.State.Success real;

    public h_2(AsyncImagePainter.State.Success real) {
        this.real = real;
    }

    public static h_2 of(Object state) {
        return state == null || state instanceof h_2 ? (h_2) state : new h_2((AsyncImagePainter.State.Success) state);
    }
}
