package c;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for SystemBarStyle's detectDarkMode lambdas under their short name:
 * g = dark() ({ true }), h = light() ({ false }).
 */
public final class z_2 implements Function1<Resources, Boolean> {
    public static final z_2 g = new z_2(true);
    public static final z_2 h = new z_2(false);

    private final boolean dark;

    private z_2(boolean dark) {
        this.dark = dark;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return dark;
    }
}
