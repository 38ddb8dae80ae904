package V3;

/** Stand-in for kotlin.jvm.internal.Ref.LongRef (short name t_2): d is the element. */
public final class t_2 {
    public long d;

    public t_2() {
    }
}
