package V3;

/** Stand-in for kotlin.jvm.internal.Reflection (short name v_2): a = getOrCreateKotlinClass. */
public final class v_2 {
    private v_2() {
    }

    public static e_2 a(Class cls) {
        return new e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }
}
