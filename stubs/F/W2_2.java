package F;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

/** Stand-in for androidx.compose.material3.ShapesKt (LocalShapes) under its short name. */
public final class W2_2 {
    /** LocalShapes; the consumed Shapes reaches the project's code as V2_2. */
    public static final I.W0_2 a = new I.W0_2(ShapesKt.getLocalShapes()) {
        @Override
        public Object wrap(Object value) {
            return new V2_2((Shapes) value);
        }
    };

    private W2_2() {
    }
}
