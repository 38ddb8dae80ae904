package L2;

/** Stand-in for com.google.android.gms.tasks.OnCompleteListener under its short name (m = onComplete); see q_2. */
public interface d_2 {
    void m(q_2 task);
}
