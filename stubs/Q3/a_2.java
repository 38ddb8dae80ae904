package Q3;

/** Stand-in for kotlin.internal ReflectSdkVersion (short name a_2): a = android.os.Build.VERSION.SDK_INT read reflectively, or null off Android. */
public final class a_2 {
    public static final Integer a = lookup();

    private a_2() {
    }

    private static Integer lookup() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
