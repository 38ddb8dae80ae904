package V3;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef (short name q_2): d is the element. */
public final class q_2 {
    public boolean d;

    public q_2() {
    }
}
