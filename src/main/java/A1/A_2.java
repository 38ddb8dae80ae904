package A1;

import android.database.Cursor;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.room.util.CursorUtil;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an R8-merged class of library members: ScrollKt (rememberScrollState,
 * verticalScroll), LazyDslKt (LazyColumn), Room's CursorUtil.getColumnIndexOrThrow and
 * TextOverflow's equality. App member: the markdown-file icon A().
 */
public final class A_2 {
    private A_2() {
    }

    /** A New chat text button running action (ActionLambda's other kinds compose it again). */
    public static void c(U3.a_2 action, I.p_2 composer, int changed) {
        F.m1_2.j(action, null, false, null, null, null, null, null, null, app.chat4.SidebarComposables.searchButtonContent, composer, 805306368 | (changed & 14), 510);
    }

    /** rememberScrollState(). */
    public static ScrollState K(I.p_2 composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** verticalScroll(state). */
    public static U.q_2 T(Modifier modifier, ScrollState state) {
        return U.q_2.of(ScrollKt.verticalScroll(U.q_2.real(modifier), state, true, null, false));
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Object content, I.p_2 composer, int changed, int mask) {
        lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, (Function1) content, composer.real, changed, mask);
    }

    /** LazyColumn with the content's LazyListScope handed on as t.g_2. */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int mask) {
        Function1 body = content == null ? null : (Function1) scope -> content.invoke(t.g_2.of(scope));
        LazyDslKt.LazyColumn(U.q_2.real(modifier), state, (PaddingValues) U.Proxies.real(contentPadding), reverseLayout,
                (Arrangement.Vertical) U.Proxies.real(verticalArrangement), (Alignment.Horizontal) U.Proxies.real(horizontalAlignment),
                flingBehavior, userScrollEnabled, body, composer, changed, mask);
    }

    /** TextOverflow equality (a == b). */
    public static boolean x(int a, int b) {
        return (Boolean) U.Mangled.call(TextOverflow.class, "equals-impl0", a, b);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int z(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    private static h0.e_2 markdown;

    /** Markdown file (placeholder: no description icon in material-icons-core). */
    public static h0.e_2 A() {
        if (markdown == null) markdown = icons.Icons2.placeholder("Filled.Description");
        return markdown;
    }
}
