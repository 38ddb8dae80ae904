package C;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt: c = SelectionContainer(modifier, content). */
public final class n0_2 {
    private n0_2() {
    }

    public static void c(Modifier modifier, Object content, Composer composer, int changed) {
        // A null modifier sets bit 0 of the default mask, so the library uses Modifier instead.
        SelectionContainerKt.SelectionContainer(U.q_2.real(modifier), (Function2) Q.a_2.adapt(content), I.p_2.of(composer).real,
                changed, modifier == null ? 1 : 0);
    }
}
