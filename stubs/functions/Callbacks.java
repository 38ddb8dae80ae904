package functions;

/** Stand-in for kotlin.jvm.functions.Function1 under the plain name functions.Callbacks (implementors define invoke). */
public interface Callbacks extends kotlin.jvm.functions.Function1<Object, Object>, G3.c_2 {
}
