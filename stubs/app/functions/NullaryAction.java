package app.functions;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under the plain name app.functions.NullaryAction; run is
 * invoke. Implementors define one of the two, the other hands on to it.
 */
public interface NullaryAction extends kotlin.jvm.functions.Function0<Object>, kotlin.Function<Object> {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
