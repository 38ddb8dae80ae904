package U3;

/** Stand-in for kotlin.jvm.functions.Function0 under its short name; a is invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, kotlin.Function<Object>, functions.NullaryAction, Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
