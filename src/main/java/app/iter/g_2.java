package app.iter;

/** A sequence (kotlin.sequences.Sequence) under the short name the app.iter classes use. */
public interface g_2 extends kotlin.sequences.Sequence {
}
