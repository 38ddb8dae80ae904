package L2;

/**
 * Stand-in for com.google.android.gms.tasks.Task under its short name (d = canceled, e = getException,
 * f = getResult). Play services are not on the class path, so this is the smallest replacement,
 * completed through i_2.
 */
public final class q_2 {
    public boolean d;
    Object result;
    Exception exception;

    public Exception e() {
        return exception;
    }

    public Object f() {
        return result;
    }
}
