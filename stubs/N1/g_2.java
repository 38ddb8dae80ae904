/*
 * Unlike Coil's Loading: not a State, no painter getter.
 */
package N1;

import coil.compose.AsyncImagePainter;

/** Stand-in for coil.compose.AsyncImagePainter.State.Loading under its short name. */
public final class g_2 {
    public final AsyncImagePainter.State.Loading real;

    public g_2(AsyncImagePainter.State.Loading real) {
        this.real = real;
    }

    public static g_2 of(Object state) {
        return state == null || state instanceof g_2 ? (g_2) state : new g_2((AsyncImagePainter.State.Loading) state);
    }
}
