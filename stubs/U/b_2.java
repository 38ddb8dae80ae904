package U;

import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.ui.Alignment.Companion (the alignment constants) under its short name. */
public final class b_2 {
    private static final Alignment.Companion A = Alignment.Companion;
    /**
     * Mirrors only some constants: CenterStart, CenterEnd and the bottom alignments are absent.
     */
    public static final i_2 d = i_2.of(A.getTopStart());
    public static final i_2 e = i_2.of(A.getTopCenter());
    public static final i_2 f = i_2.of(A.getTopEnd());
    public static final i_2 h = i_2.of(A.getCenter());
    public static final h_2 m = h_2.of(A.getTop());
    public static final h_2 n = h_2.of(A.getCenterVertically());
    public static final g_2 p = g_2.of(A.getStart());
    public static final g_2 q = g_2.of(A.getCenterHorizontally());
    public static final g_2 r = g_2.of(A.getEnd());

    private b_2() {
    }
}
