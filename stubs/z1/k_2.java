package z1;

/**
 * Stand-in for WorkManager's default Tracer (short name k_2; the int is R8's merged-class kind):
 * sections go to androidx.tracing.Trace.
 */
public final class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    public void beginSection(String label) {
        androidx.tracing.Trace.beginSection(label);
    }

    public void endSection() {
        androidx.tracing.Trace.endSection();
    }
}
