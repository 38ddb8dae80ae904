package V3;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef (short name u_2): d is the element. */
public final class u_2<T> {
    public T d;

    public u_2() {
    }
}
