package s4;

import okhttp3.internal.ws.RealWebSocket;

/** Stand-in for okhttp3.internal.ws.RealWebSocket.Streams under its short name (wrapper). */
public final class k_2 {
    public final RealWebSocket.Streams real;

    public k_2(RealWebSocket.Streams real) {
        this.real = real;
    }
}
