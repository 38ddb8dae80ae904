package app.actions;

/** The storage icon (placeholder: no storage icon in material-icons-core). */
public final class ActionIcons {
    private static h0.e_2 storage;

    private ActionIcons() {
    }

    public static h0.e_2 getStorageIcon() {
        if (storage == null) storage = icons.Icons2.placeholder("Filled.Storage");
        return storage;
    }
}
