package functions;

/** Stand-in for kotlin.jvm.functions.Function4 under the plain name functions.QuadFunction (implementors define invoke). */
public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, G3.c_2 {
}
