/*
 * Function-reference object over System.currentTimeMillis. Its shared INSTANCE is
 * ActivityTracker's wall clock, and each invoke returns a new boxed Long reading.
 */
package app.chat4;

public final class CurrentTimeSource extends V3.FunctionReferenceImpl implements U3.Function0 {

    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
