package X3;

import okhttp3.MediaType;

/**
 * Stand-in for the MediaType members (Companion get/parse) of a merged class. Its other members
 * (M, P, g, c, q, a_3) are not library stand-ins written here.
 */
public final class a_2 {
    private a_2() {
    }

    /** MediaType.get(String) ("toMediaType"). */
    public static o4.q_2 K(String value) {
        return new o4.q_2(MediaType.get(value));
    }

    /** MediaType.parse(String) ("toMediaTypeOrNull"). */
    public static o4.q_2 W(String value) {
        return o4.q_2.of(MediaType.parse(value));
    }
}
