package a;

import java.util.Collections;
import java.util.List;

/**
 * Merged holder: Kotlin stdlib members (C = Char.isWhitespace, E = listOf(element), i =
 * ListBuilder.build) and the app's icon getters w (actions), x (voice settings), y (speaking).
 */
public final class a_2 {
    private static h0.e_2 actions;
    private static h0.e_2 voiceSettings;
    private static h0.e_2 speaking;

    private a_2() {
    }

    /** Char.isWhitespace(). */
    public static boolean C(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** listOf(element): an immutable one-element list. */
    public static List E(Object element) {
        return Collections.singletonList(element);
    }

    /** ListBuilder.build(): makes the builder read-only; an empty one gives the shared empty list. */
    public static I3.c_2 i(I3.c_2 builder) {
        builder.f();
        builder.f = true;
        return builder.e > 0 ? builder : I3.c_2.g;
    }

    /** Filled.MoreVert (the activity actions menu). */
    public static h0.e_2 w() {
        if (actions == null) actions = icons.Icons2.moreVert();
        return actions;
    }

    /** Filled.Settings (voice settings). */
    public static h0.e_2 x() {
        if (voiceSettings == null) voiceSettings = icons.Icons2.settings();
        return voiceSettings;
    }

    /** Speaking (placeholder: no volume icon in material-icons-core). */
    public static h0.e_2 y() {
        if (speaking == null) speaking = icons.Icons2.placeholder("Filled.VolumeUp");
        return speaking;
    }
}
