package functions;

/** Stand-in for kotlin.jvm.functions.Function2 under the plain name functions.Function2 (implementors define invoke). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, G3.c_2 {
}
