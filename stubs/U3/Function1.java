package U3;

/** Stand-in for kotlin.jvm.functions.Function1 under the plain name U3.Function1 (implementors define invoke). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, G3.c_2 {
}
