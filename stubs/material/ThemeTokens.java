package material;

import androidx.compose.material3.Shapes;

/**
 * Stand-in for androidx.compose.material3.Shapes under a plain name: a wrapper with the shapes its
 * call sites read. largeShape = large, mediumShape = medium; surfaceColor, which its one call
 * site passes as a Surface's shape, is taken as small.
 */
public final class ThemeTokens {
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
