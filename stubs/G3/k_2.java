package G3;

/** Stand-in for kotlin.Result.Failure (short name k_2): a failed result holding its exception. */
public final class k_2 {
    public final Throwable d;

    public k_2(Throwable d) {
        this.d = d;
    }
}
