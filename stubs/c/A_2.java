package c;

import androidx.activity.SystemBarStyle;

/**
 * Stand-in for androidx.activity.SystemBarStyle under its short name (lightScrim, darkScrim,
 * nightMode, detectDarkMode). The constructor is private; the real factories build the same
 * style: nightMode 1 = light(), 2 = dark(), else auto().
 */
public final class A_2 {
    public final SystemBarStyle real;

    public A_2(int lightScrim, int darkScrim, int nightMode, z_2 detectDarkMode) {
        this.real = switch (nightMode) {
            case 1 -> SystemBarStyle.light(lightScrim, darkScrim);
            case 2 -> SystemBarStyle.dark(darkScrim);
            default -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
        };
    }
}
