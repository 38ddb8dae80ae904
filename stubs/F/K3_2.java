package F;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under its short name. */
public final class K3_2 {
    /** LocalTypography; the consumed Typography reaches the project's code as J3_2. */
    public static final I.W0_2 a = new I.W0_2(TypographyKt.getLocalTypography()) {
        @Override
        public Object wrap(Object value) {
            return new J3_2((Typography) value);
        }
    };

    private K3_2() {
    }
}
