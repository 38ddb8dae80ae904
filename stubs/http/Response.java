package http;

/** Stand-in for okhttp3.Response under a plain alias name. */
public class Response extends o4.y_2 {
    /**
     * okhttp3.Response exposes this as method code().
     */
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response real) {
        super(real, real.body() == null ? null : new ResponseBody(real.body()));
        this.code = g;
        this.body = (ResponseBody) j;
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }
}
