package theme;

import java.util.List;

/** The app's theme choice (stored by name in the appearance preferences). */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final List<ThemeMode> ENTRIES = List.of(values());
}
