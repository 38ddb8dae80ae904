package L2;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource under its short name; see q_2. */
public final class i_2 {
    public final q_2 task = new q_2();
    private boolean complete;

    public synchronized boolean trySetResult(Object result) {
        if (complete) return false;
        complete = true;
        task.result = result;
        return true;
    }
}
