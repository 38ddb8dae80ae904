package U3;

/** Stand-in for kotlin.jvm.functions.Function3 under the plain name U3.Function3 (implementors define invoke). */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, G3.c_2 {
}
