package B4;

import java.util.ArrayDeque;
import okhttp3.internal.ws.RealWebSocket;

/** Stand-in for okhttp3.internal.ws.RealWebSocket under its short name (wrapper; the real class is final). */
public class g_2 {
    public final RealWebSocket real;
    /** messageAndCloseQueue */
    public final ArrayDeque<Object> o;

    public g_2(RealWebSocket real) {
        this.real = real;
        this.o = messageAndCloseQueue(real);
    }

    @SuppressWarnings("unchecked")
    private static ArrayDeque<Object> messageAndCloseQueue(RealWebSocket real) {
        try {
            java.lang.reflect.Field field = RealWebSocket.class.getDeclaredField("messageAndCloseQueue");
            field.setAccessible(true);
            return (ArrayDeque<Object>) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** send(data, formatOpcode): opcode 2 is binary, 1 text. */
    public boolean g(int formatOpcode, okio.ByteString data) {
        // Any opcode other than 2 is sent as text via utf8(). RealWebSocket's private send(data,
        // formatOpcode) instead queues the frame with the opcode it is given.
        return formatOpcode == 2 ? real.send(data) : real.send(data.utf8());
    }

    /** close(code, reason) */
    public boolean b(String reason, int code) {
        return real.close(code, reason);
    }

    /** failWebSocket(Exception, Response) */
    public void c(Exception e, o4.y_2 response) {
        real.failWebSocket(e, response == null ? null : response.real);
    }

    /** loopReader() */
    public void e() throws java.io.IOException {
        real.loopReader();
    }
}
