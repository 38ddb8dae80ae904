package h0;

/** Plain alias for androidx.compose.ui.graphics.vector.ImageVector: holds the real vector. */
public final class ImageVector extends e_2 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
