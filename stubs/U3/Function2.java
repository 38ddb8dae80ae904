package U3;

/** Stand-in for kotlin.jvm.functions.Function2 under the plain name U3.Function2 (implementors define invoke). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, G3.c_2 {
}
