package errors;

/** Stand-in for kotlin.ResultKt under the plain name errors.Failures: failureOf = createFailure (a real Result.Failure). */
public final class Failures {
    private Failures() {
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
