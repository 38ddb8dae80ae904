package app.iter;

/** A sequence that can drop its first n elements without wrapping twice (DropTakeSequence). */
public interface c_2 {
    g_2 a(int n);
}
