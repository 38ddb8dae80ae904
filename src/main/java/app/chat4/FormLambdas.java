/*
 * Static Q.a_2 instances, each pairing a fixed integer key with a label or button content for
 * workspace creation, member removal, invitations and reports. Each is created once, when the
 * class initializes, and the same instance is returned on every read.
 */
package app.chat4;

/**
 * Being abstract, the class cannot be instantiated directly, so callers use only its static
 * fields. Every entry passes false as the third constructor argument.
 */
public abstract class FormLambdas {
    public static final Q.a_2 newWorkspaceNameLabelLambda = new Q.a_2(1221953178, ConstantLabel.NEW_WORKSPACE_NAME, false);
    public static final Q.a_2 createWorkspaceButtonLambda = new Q.a_2(864439037, LabeledButtonContent.createWorkspaceButton, false);
    public static final Q.a_2 removeMemberButtonLambda = new Q.a_2(-834578316, LabeledButtonContent.removeMemberButton, false);
    public static final Q.a_2 inviteAccountIdLabelLambda = new Q.a_2(1728501805, ConstantLabel.INVITE_ACCOUNT_ID, false);
    public static final Q.a_2 privateInviteButtonLambda = new Q.a_2(1914186986, LabeledButtonContent.privateInviteButton, false);
    public static final Q.a_2 invitationCodeLabelLambda = new Q.a_2(2013123560, ConstantLabel.INVITATION_CODE, false);
    public static final Q.a_2 acceptInviteButtonLambda = new Q.a_2(-1196326683, LabeledButtonContent.acceptInviteButton, false);
    public static final Q.a_2 runNowButtonLambda = new Q.a_2(-1906623042, LabeledButtonContent.runNowButton, false);
    public static final Q.a_2 refreshButtonLambda = new Q.a_2(-1211701287, LabeledButtonContent.refreshButton, false);
    public static final Q.a_2 saveReportButtonLambda = new Q.a_2(-1388346971, LabeledButtonContent.saveReportButton, false);
    public static final Q.a_2 closeButtonLambda = new Q.a_2(-1730802297, LabeledButtonContent.closeButton, false);
}
