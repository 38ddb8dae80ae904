package z0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: a = semantics(mergeDescendants, properties). */
public final class k_2 {
    private k_2() {
    }

    /** The properties block gets the receiver as j_2. */
    public static U.q_2 a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return U.q_2.of(SemanticsModifierKt.semantics(U.q_2.real(modifier), mergeDescendants, receiver -> {
            properties.invoke(j_2.of(receiver));
            return Unit.INSTANCE;
        }));
    }
}
