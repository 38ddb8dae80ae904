package U3;

/** Stand-in for kotlin.jvm.functions.Function1 under its short name; k is invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, kotlin.Function<Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
