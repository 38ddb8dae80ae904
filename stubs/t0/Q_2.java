package t0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a LocalConfiguration, b LocalContext, f LocalView. */
public final class Q_2 {
    public static final I.W0_2 a = new I.W0_2(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final I.W0_2 b = new I.W0_2(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final I.W0_2 f = new I.W0_2(AndroidCompositionLocals_androidKt.getLocalView());

    private Q_2() {
    }
}
