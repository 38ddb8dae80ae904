package app.nav;

/** Navigation icons: add (Filled.Add) and the menu icon cache the project's code fills; and the message row MessageItem. */
public final class NavIcons {
    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 menuIcon;
    private static h0.e_2 add;

    private NavIcons() {
    }

    /** One message as a clickable row (app.chat4.MessageItem). */
    public static void MessageItem(app.sync.MessageEntity message, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.chat4.ChatMessageItemsKt.MessageItem(message, enabled, onClick, composer, changed);
    }

        public static h0.e_2 addIcon() {
        if (add == null) add = icons.Icons2.add();
        return add;
    }
}
