/*
 * Three shared Q.a_2 values, each built from a fixed integer, one TextButtonContent entry and
 * false; callers can reuse them without constructing new ones.
 */
package app.chat4;

public abstract class ThemeTokens {

    public static final Q.a_2 primaryStyle = new Q.a_2(
            -319524406, app.chat4.TextButtonContent.startLiveCameraButton, false);

    public static final Q.a_2 secondaryStyle = new Q.a_2(
            617632851, app.chat4.TextButtonContent.stopButton, false);

    public static final Q.a_2 tertiaryStyle = new Q.a_2(
            -1127964497, app.chat4.TextButtonContent.closeImageButton, false);
}
