package U3;

/**
 * Stand-in for kotlin.jvm.functions.Function5 under its short name. Its only implementor in the
 * project (ActivitySnapshotBuilder) defines no invoke, so invoke is a default that refuses.
 */
public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, kotlin.Function<Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("Function5 not implemented by " + getClass().getName());
    }
}
