package V3;

import kotlin.reflect.KClass;

/** Stand-in for kotlin.reflect.KClass (short name e_2): a wrapper of the real KClass; b = qualifiedName. */
public final class e_2 {
    public final KClass real;

    public e_2(KClass real) {
        this.real = real;
    }

    public String b() {
        return real.getQualifiedName();
    }
}
