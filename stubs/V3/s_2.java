package V3;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (short name s_2): d is the element. */
public final class s_2 {
    public int d;

    public s_2() {
    }
}
