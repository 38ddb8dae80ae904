package theme;

import java.util.List;

/** The app's theme setting (prefs key "theme_mode" holds the constant's name). */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final List<ThemeMode> ENTRIES = List.of(values());
}
