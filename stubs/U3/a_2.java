package U3;

/** Stand-in for kotlin.jvm.functions.Function0 under its short name; a is invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, G3.c_2, functions.NullaryAction, Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
