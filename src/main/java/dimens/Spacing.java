/*
 * Re-exports the screen padding from app.theme.Dimens under shorter names, keeping the same
 * values.
 */
package dimens;

/** Screen padding in dp (app.theme.Dimens). */
public final class Spacing {
    public static final float horizontalPadding = app.theme.Dimens.screenPaddingHorizontal;
    public static final float verticalPadding = app.theme.Dimens.screenPaddingVertical;

    private Spacing() {
    }
}
