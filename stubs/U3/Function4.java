package U3;

/** Stand-in for kotlin.jvm.functions.Function4 under the plain name U3.Function4 (implementors define invoke). */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, G3.c_2 {
}
