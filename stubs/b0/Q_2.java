package b0;

/** Stand-in for androidx.compose.ui.graphics.SolidColor under its short name: holds the real brush. */
public final class Q_2 extends SolidColor {
    public Q_2(long color) {
        super(color);
    }
}
