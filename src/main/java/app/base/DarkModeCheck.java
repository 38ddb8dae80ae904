package app.base;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** How a system bar style decides that the system is in dark mode; DEFAULT reads the UI mode. */
public final class DarkModeCheck implements Function1<Resources, Boolean> {
    public static final DarkModeCheck DEFAULT = new DarkModeCheck();

    private DarkModeCheck() {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
