package B4;

import java.io.IOException;
import okhttp3.internal.ws.RealWebSocket;

/** RealWebSocket's internal members that the stand-in g_2 lacks: a = checkUpgradeSuccess, d = extensions / initReaderAndWriter. */
public final class WebSocketParts {
    private WebSocketParts() {
    }

    public static void checkUpgrade(g_2 socket, o4.y_2 response, E.F_2 exchange) throws IOException {
        socket.real.checkUpgradeSuccess$okhttp(response.real, exchange == null ? null : exchange.real);
    }

    public static void setExtensions(g_2 socket, h_2 extensions) {
        try {
            // Sets RealWebSocket's private extensions field by reflection; if the field is missing
            // or can't be written, this throws IllegalStateException.
            java.lang.reflect.Field field = RealWebSocket.class.getDeclaredField("extensions");
            field.setAccessible(true);
            field.set(socket.real, extensions.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void initReaderAndWriter(g_2 socket, String name, s4.k_2 streams) throws IOException {
        socket.real.initReaderAndWriter(name, streams.real);
    }
}
