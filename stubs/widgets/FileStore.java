package widgets;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Plain alias for an R8-merged class of foundation members: ScrollKt (rememberScrollState as
 * rememberInsets, verticalScroll as applyInsets) and LazyDslKt (LazyColumn, whose default mask
 * R8 folded away: modifier and verticalArrangement given).
 */
public final class FileStore {
    private FileStore() {
    }

    public static ScrollState rememberInsets(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    public static U.q_2 applyInsets(Modifier modifier, ScrollState state) {
        return A1.A_2.T(modifier, state);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Object content, Object composer, int changed) {
        // 238 is binary 11101110: only mask bits 0 and 4, modifier and verticalArrangement, are
        // clear, so unlike a LazyColumn call the other passed arguments get defaults.
        A1.A_2.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, (Function1) content, (Composer) composer, changed, 238);
    }
}
