package V3;

/** Stand-in for kotlin.jvm.internal.Intrinsics (short name j_2): a areEqual, b checkNotNull, d checkNotNullExpressionValue, e checkNotNullParameter, inherited from V3.Intrinsics. */
public final class j_2 extends Intrinsics {
    private j_2() {
    }
}
