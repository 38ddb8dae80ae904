package B4;

import okhttp3.internal.ws.WebSocketExtensions;

/** Stand-in for okhttp3.internal.ws.WebSocketExtensions under its short name (wrapper; the real class is final). */
public final class h_2 {
    public final WebSocketExtensions real;

    public h_2(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.real = new WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
    }
}
