package sink;

/** Stand-in for okio.ByteString under a plain alias name. */
public class LogSink extends C4.m_2 {
    public LogSink(byte[] data) {
        super(data);
    }
}
