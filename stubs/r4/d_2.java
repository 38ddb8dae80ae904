package r4;

import okhttp3.internal.concurrent.TaskRunner;

/** Stand-in for okhttp3.internal.concurrent.TaskRunner under its short name (wrapper; the real class is final). */
public class d_2 {
    /** TaskRunner.INSTANCE */
    public static final d_2 i = new d_2(TaskRunner.INSTANCE);

    public final TaskRunner real;

    public d_2(TaskRunner real) {
        this.real = real;
    }
}
