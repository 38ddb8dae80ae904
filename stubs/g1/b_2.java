package g1;

/**
 * Stand-in for androidx.emoji2.text.flatbuffer.MetadataList under its short name. The real class is
 * final with protected fields, so this is the smallest replacement holding the table position:
 * d = bb_pos, e = vtable_start, f = vtable_size, g = bb.
 */
public final class b_2 {
    public int d;
    public int e;
    public int f;
    public Object g;
}
