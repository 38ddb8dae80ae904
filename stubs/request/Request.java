package request;

/** Stand-in for okhttp3.Request under a plain alias name. */
public class Request extends g2.h_2 {
    public Request(okhttp3.Request real) {
        super(real);
    }
}
