/*
 * Holds twelve shared Q.a_2 instances as static final fields, each built once when the class
 * initializes from an integer constant, a content object and the flag false. Seven take their
 * content from ConstantLabel and five from TextButtonContent. The class is abstract and declares
 * nothing else, so callers read these fields directly.
 */
package app.chat4;

public abstract class ComposeLambdas {
    public static final Q.a_2 topBarLambda = new Q.a_2(-837072491, TextButtonContent.copySummaryButton, false);
    public static final Q.a_2 iconLambda   = new Q.a_2(50852935,  ConstantLabel.SEARCH_ACTIVITY, false);
    public static final Q.a_2 titleLambda  = new Q.a_2(-1257294858, ConstantLabel.VIEW_DETAILS, false);
    public static final Q.a_2 bodyLambda   = new Q.a_2(-146287137, ConstantLabel.COPY_OUTPUT, false);
    public static final Q.a_2 buttonLambda = new Q.a_2(-421581954, ConstantLabel.DOWNLOAD_LOGS, false);
    public static final Q.a_2 footerLambda = new Q.a_2(-696876771, ConstantLabel.SHARE_OUTPUT, false);
    public static final Q.a_2 dialogLambda  = new Q.a_2(-1331858117, ConstantLabel.OPEN_CHANGES, false);
    public static final Q.a_2 listItemLambda = new Q.a_2(1212864996, ConstantLabel.PREPARE_RETRY, false);
    /**
     * From here to the end the content comes from TextButtonContent, as it does only for the first
     * field above.
     */
    public static final Q.a_2 cardLambda   = new Q.a_2(-1094705290, TextButtonContent.copyOutputButton, false);
    public static final Q.a_2 chipLambda   = new Q.a_2(1296801311, TextButtonContent.downloadLogsButton, false);
    public static final Q.a_2 badgeLambda  = new Q.a_2(50893374, TextButtonContent.closeLogsButton, false);
    public static final Q.a_2 fabLambda    = new Q.a_2(-1383644421, TextButtonContent.shareOutputButton, false);
}
