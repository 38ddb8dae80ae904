package h0;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its short name: holds the real vector. */
public class e_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public e_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }
}
