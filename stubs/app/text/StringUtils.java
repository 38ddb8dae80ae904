package app.text;

/** Stand-in for kotlin.text.StringsKt.isBlank under the plain name app.text.StringUtils. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
