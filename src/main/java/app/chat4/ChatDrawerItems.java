/*
 * Holds static label and icon contents for the drawer's navigation rows, each wrapping a content
 * lambda in a Q.a_2 with its own key number and false.
 */
package app.chat4;

/**
 * Labels and icons of the six drawer navigation items, built once.
 */
public abstract class ChatDrawerItems {
    /**
     * The fields pair up by ordinal, label before icon: automations, appearance, voice,
     * connectors, account sync and usage.
     */
    public static final Q.a_2 firstLabel = new Q.a_2(-1052651233, ActionLambdas.automationsLabel, false);
    public static final Q.a_2 firstIcon = new Q.a_2(1637520254, ActionLambdas.accountIcon, false);
    public static final Q.a_2 secondLabel = new Q.a_2(-1183667554, ActionLambdas.appearanceLabel, false);
    public static final Q.a_2 secondIcon = new Q.a_2(1506503933, ActionLambdas.paletteIcon, false);
    public static final Q.a_2 thirdLabel = new Q.a_2(-1314683875, ActionLambdas.voiceLabel, false);
    public static final Q.a_2 thirdIcon = new Q.a_2(1375487612, ActionLambdas.settingsIcon, false);
    public static final Q.a_2 fourthLabel = new Q.a_2(-1445700196, ActionLambdas.connectorsLabel, false);
    public static final Q.a_2 fourthIcon = new Q.a_2(1244471291, ActionLambdas.linkIcon, false);
    public static final Q.a_2 fifthLabel = new Q.a_2(-1576716517, ActionLambdas.accountSyncLabel, false);
    public static final Q.a_2 fifthIcon = new Q.a_2(1113454970, ActionLambdas.userIcon, false);
    public static final Q.a_2 sixthLabel = new Q.a_2(-1707732838, ActionLambdas.usageLabel, false);
    /**
     * Only the sixth icon comes from IndexedContentLambda; every other label and icon comes from
     * ActionLambdas.
     */
    public static final Q.a_2 sixthIcon = new Q.a_2(982438649, IndexedContentLambda.STORAGE_ICON, false);
}
