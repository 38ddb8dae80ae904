package w;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Stand-in for foundation.selection's selectableGroup semantics lambda holder: e = { selectableGroup() }. */
public final class a_2 {
    public static final U3.c_2 e = receiver -> {
        SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    };

    private a_2() {
    }
}
