package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: a = AndroidView(factory, modifier, update). */
public final class a_2 {
    private a_2() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, U.q_2.real(modifier), update, I.p_2.of(composer).real, changed, defaults);
    }
}
