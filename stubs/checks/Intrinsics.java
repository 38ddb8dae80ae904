package checks;

/** Stand-in for kotlin.jvm.internal.Intrinsics under the plain name checks.Intrinsics: the members of V3.Intrinsics. */
public final class Intrinsics extends V3.Intrinsics {
    private Intrinsics() {
    }
}
