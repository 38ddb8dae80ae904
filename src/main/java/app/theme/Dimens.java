package app.theme;

/** The app's spacing in dp (the same values as app.ui.theme.Dimens). */
public final class Dimens {
    public static final float screenPaddingHorizontal = 16.0F;
    public static final float screenPaddingVertical = 12.0F;
    public static final float minRowHeight = 48.0F;

    private Dimens() {
    }
}
