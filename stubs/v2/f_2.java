package v2;

import okio.ByteString;

/** Stand-in for okio.ByteString's Companion.of(byte[], int, int) under its short name. */
public final class f_2 {
    private f_2() {
    }

    public static C4.m_2 m(byte[] data, int offset, int byteCount) {
        return new C4.m_2(ByteString.of(data, offset, byteCount).toByteArray());
    }
}
