package ui;

/** Plain alias for androidx.compose.ui.Alignment.Companion (Start, Top). */
public final class Alignments {
    public static final U.g_2 start = U.b_2.p;
    public static final U.h_2 top = U.b_2.m;

    private Alignments() {
    }
}
