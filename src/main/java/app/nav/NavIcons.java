package app.nav;

/** Navigation icons: add (Filled.Add) and the menu icon cache the project's code fills. */
public final class NavIcons {
    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 menuIcon;
    private static h0.e_2 add;

    private NavIcons() {
    }

    public static h0.e_2 addIcon() {
        if (add == null) add = icons.Icons2.add();
        return add;
    }
}
