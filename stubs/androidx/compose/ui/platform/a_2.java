package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.ui.platform.TestTagKt (testTag) under its short name. */
public final class a_2 {
    private a_2() {
    }

    public static U.q_2 a(Modifier modifier, String tag) {
        return U.q_2.of(TestTagKt.testTag(U.q_2.real(modifier), tag));
    }
}
