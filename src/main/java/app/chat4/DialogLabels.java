package app.chat4;

/**
 * Confirm and decline button contents of the GitHub-changes dialog, built once.
 */
public abstract class DialogLabels {
    public static final Q.a_2 confirmButtonContent = new Q.a_2(-1915040731, TextButtonContent.allowAndSendButton, false);
    public static final Q.a_2 declineButtonContent = new Q.a_2(972420100, TextButtonContent.cancelButton, false);
}
