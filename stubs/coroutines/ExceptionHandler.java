package coroutines;

/**
 * Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the plain name
 * coroutines.ExceptionHandler. Implementors take a context.CoroutineContext and may throw
 * reflection exceptions; the real handleException hands on to them.
 */
public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(context.CoroutineContext context, Throwable exception) throws Exception;

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        try {
            handleException(context.CoroutineContext.of(coroutineContext), exception);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
