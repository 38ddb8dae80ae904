package F;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under its short name. */
public final class e0_2 {
    /** LocalColorScheme; the consumed ColorScheme reaches the project's code as c0_2. */
    public static final I.W0_2 a = new I.W0_2(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        public Object wrap(Object value) {
            return new c0_2((ColorScheme) value);
        }
    };

    private e0_2() {
    }
}
