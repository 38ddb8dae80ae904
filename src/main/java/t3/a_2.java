package t3;

/** The app's dimensions in dp: b the voice screen's padding, e its content's maximum width. */
public final class a_2 {
    public static final float b = 24.0F;
    public static final float e = 560.0F;

    private a_2() {
    }
}
