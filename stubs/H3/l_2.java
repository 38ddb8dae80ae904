package H3;

/** Stand-in for kotlin.collections.ArraysKt (short name l_2): y0 = copyOfRange. */
public final class l_2 {
    private l_2() {
    }

    public static byte[] y0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
