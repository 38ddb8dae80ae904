package C4;

import okio.ByteString;

/** Stand-in for okio.ByteString under its short name (a real ByteString subclass). */
public class m_2 extends ByteString {
    /** ByteString.EMPTY */
    public static final m_2 g = new m_2(new byte[0]);

    public m_2(byte[] data) {
        super(data);
    }

    /** size() */
    public int d() {
        return size();
    }

    /** toByteArray() */
    public byte[] q() {
        return toByteArray();
    }
}
