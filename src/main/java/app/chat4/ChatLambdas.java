/*
 * Builds six Q.a_2 instances once, when the class is first initialized, and exposes them through
 * public static final fields so every reader shares the same objects. Each one pairs a fixed
 * integer with content from TextButtonContent or ConstantLabel and the value false.
 */
package app.chat4;

public abstract class ChatLambdas {
    public static final Q.a_2 bodyTextLambda;
    public static final Q.a_2 labelLambda;
    public static final Q.a_2 secondaryLambda;
    public static final Q.a_2 tertiaryLambda;
    public static final Q.a_2 trailingLambda;
    public static final Q.a_2 trailingIconLambda;

    static {
        // The six integers in this block differ from each other and each stays tied to its
        // content; for example, bodyTextLambda wraps closeOutputButton and labelLambda wraps the
        // GITHUB_CONNECTOR label.
        Q.a_2 composableLambda = new Q.a_2(470575097, TextButtonContent.closeOutputButton, false);
        bodyTextLambda = composableLambda;
        Q.a_2 composableLambda2 = new Q.a_2(17083904, ConstantLabel.GITHUB_CONNECTOR, false);
        labelLambda = composableLambda2;
        Q.a_2 composableLambda3 = new Q.a_2(-1730886961, TextButtonContent.disconnectGitHubButton, false);
        secondaryLambda = composableLambda3;
        Q.a_2 composableLambda4 = new Q.a_2(-1381900392, TextButtonContent.generateTokenButton, false);
        tertiaryLambda = composableLambda4;
        Q.a_2 composableLambda5 = new Q.a_2(-567851339, ConstantLabel.PERSONAL_ACCESS_TOKEN, false);
        trailingLambda = composableLambda5;
        Q.a_2 composableLambda6 = new Q.a_2(-273237937, TextButtonContent.verifyAndSaveTokenButton, false);
        trailingIconLambda = composableLambda6;
    }
}
