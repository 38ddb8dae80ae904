package material;

import androidx.compose.material3.Shapes;

/**
 * Stand-in for androidx.compose.material3.Shapes under a plain name: a wrapper with the shapes its
 * call sites read. largeShape = large, mediumShape = medium; surfaceColor, which its one call
 * site passes as a Surface's shape, is taken as small. App members: the camera screen's three
 * button labels (app.chat4.ThemeTokens), under the names CameraScreen reads here.
 */
public final class ThemeTokens {
    public static final Q.a_2 primaryStyle = app.chat4.ThemeTokens.primaryStyle;
    public static final Q.a_2 secondaryStyle = app.chat4.ThemeTokens.secondaryStyle;
    public static final Q.a_2 tertiaryStyle = app.chat4.ThemeTokens.tertiaryStyle;

    public final Shapes real;
    public final shapes.Shape largeShape;
    public final shapes.Shape mediumShape;
    public final shapes.Shape surfaceColor;

    public ThemeTokens(Shapes real) {
        this.real = real;
        this.largeShape = shapes.Shape.of(real.getLarge());
        this.mediumShape = shapes.Shape.of(real.getMedium());
        this.surfaceColor = shapes.Shape.of(real.getSmall());
    }
}
