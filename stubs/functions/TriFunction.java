package functions;

/** Stand-in for kotlin.jvm.functions.Function3 under the plain name functions.TriFunction (implementors define invoke). */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, G3.c_2 {
}
