package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Lifecycle.State under its short name; its constants are the real enum values. */
public final class o_2 {
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private o_2() {}
}
