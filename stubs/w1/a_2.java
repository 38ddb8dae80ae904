package w1;

import androidx.tracing.Trace;

/** Stand-in for androidx.tracing TraceApi29Impl (c = isEnabled) under its short name. */
public final class a_2 {
    private a_2() {}

    public static boolean c() {
        return Trace.isEnabled();
    }
}
