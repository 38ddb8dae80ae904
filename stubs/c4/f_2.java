package c4;

/** Stand-in for kotlin.sequences.Sequence (short name f_2). */
public interface f_2 extends kotlin.sequences.Sequence<Object> {
}
