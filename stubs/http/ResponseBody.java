package http;

import java.io.IOException;

/** Stand-in for okhttp3.ResponseBody under a plain alias name. */
public class ResponseBody extends o4.A_2 {
    public ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }

    public String string() throws IOException {
        return real.string();
    }
}
