package U3;

/** Stand-in for kotlin.jvm.functions.Function0 under the plain name U3.Function0 (implementors define invoke); also a functions.NullaryAction, the same type under another alias. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, kotlin.Function<Object>, functions.NullaryAction {
}
