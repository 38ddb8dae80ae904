package app.chat4;

/** Shared slot contents of the sign-in list and the GitHub device sign-in screen, built once. */
public abstract class ComposableSingletons$ChatRoomKt {
    public static final Q.a_2 settingsHeader = new Q.a_2(-2098427134, DialogActionContent.DIVIDER, false);
    public static final Q.a_2 captureButtonLabel = new Q.a_2(789033695, TextButtonContent.chooseScreenButton, false);
    public static final Q.a_2 copyCodeButtonLabel = new Q.a_2(-617889024, TextButtonContent.copyCodeButton, false);
    public static final Q.a_2 openGitHubButtonLabel = new Q.a_2(-2024811743, TextButtonContent.openGitHubButton, false);
}
