package M3;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (short name a_2). The real enum is
 * final, so COROUTINE_SUSPENDED here is the project's own marker, not the runtime's.
 */
public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }
}
