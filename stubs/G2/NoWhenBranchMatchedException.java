package G2;

/** Stand-in for kotlin.NoWhenBranchMatchedException under the plain name G2.NoWhenBranchMatchedException. */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
    }
}
