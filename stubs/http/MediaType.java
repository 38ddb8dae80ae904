package http;

import java.util.regex.Pattern;

/** Stand-in for okhttp3.MediaType under a plain alias name. */
public class MediaType extends o4.q_2 {
    /** MediaType's TYPE_SUBTYPE pattern. */
    public static final Pattern TYPE_PATTERN = o4.q_2.d;

    public MediaType(okhttp3.MediaType real) {
        super(real);
    }

    public static MediaType of(okhttp3.MediaType real) {
        return real == null ? null : new MediaType(real);
    }
}
