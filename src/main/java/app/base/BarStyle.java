package app.base;

import androidx.activity.SystemBarStyle;

/** A system bar style: scrims for light and dark mode; mode 1 = light, 2 = dark, else follows the system. */
public final class BarStyle {
    public final SystemBarStyle real;

    public BarStyle(int lightScrim, int darkScrim, int mode, DarkModeCheck darkModeCheck) {
        this.real = mode == 1 ? SystemBarStyle.light(lightScrim, darkScrim)
                : mode == 2 ? SystemBarStyle.dark(darkScrim)
                : SystemBarStyle.auto(lightScrim, darkScrim, darkModeCheck);
    }
}
