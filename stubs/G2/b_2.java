package G2;

/** Stand-in for kotlin.NoWhenBranchMatchedException under its short name. */
public class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2() {
    }
}
