package e4;

/** Stand-in for kotlinx.coroutines.Dispatchers (short name F_2): a = Dispatchers.Default. */
public final class F_2 {
    public static final app.scheduling.CoroutineContextKey a = new app.scheduling.CoroutineContextKey(kotlinx.coroutines.Dispatchers.getDefault());

    private F_2() {
    }
}
