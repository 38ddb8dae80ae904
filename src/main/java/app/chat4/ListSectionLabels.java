/*
 * Holds shared composable slot contents as static Q.a_2 wrappers, built once when the class loads,
 * so every reference reads the same instance. Each wrapper pairs a fixed integer key with content
 * defined elsewhere in this package (TextButtonContent, ChatMenuLambda, DialogActionContent,
 * IndexedContentLambda, ActionLambdas), and every one passes false as its third argument. Only
 * speakButtonContent builds its content here. A field's name does not always describe what it
 * shows, so pick a field by the content it wraps.
 */
package app.chat4;

/**
 * Shared slot contents of list sections, dialogs and toolbars, built once at class load. Each
 * wraps one label or icon content of this package under its own key.
 */
public abstract class ListSectionLabels {
    /**
     * In the dialog buttons, dismissButtonContent shows TextButtonContent.deleteButton.
     * backButtonContent, doneButtonContent and okButtonContent wrap the cancelEditButton,
     * cancelUploadButton and cancelConfirmButton contents.
     */
    public static final Q.a_2 dismissButtonContent = new Q.a_2(-1146307701, TextButtonContent.deleteButton, false);
    public static final Q.a_2 cancelButtonContent = new Q.a_2(1606433578, TextButtonContent.cancelDialogButton, false);
    public static final Q.a_2 saveButtonContent = new Q.a_2(-1409170117, TextButtonContent.saveButton, false);
    public static final Q.a_2 backButtonContent = new Q.a_2(-316929846, TextButtonContent.cancelEditButton, false);
    public static final Q.a_2 doneButtonContent = new Q.a_2(1340310725, TextButtonContent.cancelUploadButton, false);
    public static final Q.a_2 okButtonContent = new Q.a_2(-1297435130, TextButtonContent.cancelConfirmButton, false);
    /**
     * closeButtonContent and resetButtonContent wrap ChatMenuLambda's exitVoiceMode and
     * voiceSettings contents, and startButtonContent wraps
     * DialogActionContent.START_BACKGROUND_VOICE.
     */
    public static final Q.a_2 closeButtonContent = new Q.a_2(-1893617409, ChatMenuLambda.exitVoiceMode, false);
    public static final Q.a_2 resetButtonContent = new Q.a_2(846370016, ChatMenuLambda.voiceSettings, false);
    public static final Q.a_2 startButtonContent = new Q.a_2(-1650221283, DialogActionContent.START_BACKGROUND_VOICE, false);
    /**
     * This is the one field whose content is created here: a LabelContent with the fixed text
     * "Read aloud" and no icon, so LabelContent draws it through its text branch.
     */
    public static final Q.a_2 speakButtonContent = new Q.a_2(1083224338, new LabelContent("Read aloud"), false);
    public static final Q.a_2 toolbarButtonContent = new Q.a_2(-1923611535, DialogActionContent.CANCEL_SAVE, false);
    public static final Q.a_2 submitButtonContent = new Q.a_2(1530282912, TextButtonContent.saveTokenButton, false);
    /**
     * inputLabel wraps the conversation-name content. connectLabel shows the disconnect button
     * content and retryLabel shows the connect one, so change the referenced content, not the
     * field name, when a label must change.
     */
    public static final Q.a_2 inputLabel = new Q.a_2(-1037219871, IndexedContentLambda.CONVERSATION_NAME, false);
    public static final Q.a_2 connectLabel = new Q.a_2(408812452, TextButtonContent.disconnectButton, false);
    public static final Q.a_2 retryLabel = new Q.a_2(-1491702533, TextButtonContent.connectButton, false);
    public static final Q.a_2 iconButtonContent = new Q.a_2(-64012602, ActionLambdas.historyIcon, false);
    public static final Q.a_2 textButtonContent = new Q.a_2(1787385229, DialogActionContent.VIEW, false);
    public static final Q.a_2 leadingIconContent = new Q.a_2(-2003118364, IndexedContentLambda.CLOSE_BUTTON, false);
    public static final Q.a_2 trailingIconContent = new Q.a_2(1364071091, IndexedContentLambda.SAVE_BUTTON, false);
    public static final Q.a_2 icon = new Q.a_2(275331322, ActionLambdas.voiceModeButton, false);
    /**
     * listHeader wraps the add-to-message title, while listFooter and timelineEnd wrap the large
     * and small spacers.
     */
    public static final Q.a_2 listHeader = new Q.a_2(-541227153, DialogActionContent.ADD_TO_MESSAGE_TITLE, false);
    public static final Q.a_2 listFooter = new Q.a_2(1941226508, DialogActionContent.LARGE_SPACER, false);
    public static final Q.a_2 timelineEnd = new Q.a_2(-1203889357, DialogActionContent.SMALL_SPACER, false);
    /**
     * The four header fields wrap the voice settings titles in this order: voice and gender,
     * recognition language, tone, and playback speed.
     */
    public static final Q.a_2 PROJECTS_HEADER = new Q.a_2(-1851410442, DialogActionContent.VOICE_AND_GENDER_TITLE, false);
    public static final Q.a_2 AGENTS_HEADER = new Q.a_2(735419125, DialogActionContent.RECOGNITION_LANGUAGE_TITLE, false);
    public static final Q.a_2 THEMES_HEADER = new Q.a_2(-972215916, DialogActionContent.TONE_TITLE, false);
    public static final Q.a_2 MODELS_HEADER = new Q.a_2(1615121331, DialogActionContent.PLAYBACK_SPEED_TITLE, false);
    /**
     * The first triple gives the title, subtitle and icon for live camera analysis, and the
     * secondary triple does the same for live screen analysis.
     */
    public static final Q.a_2 firstTitle = new Q.a_2(-98442086, IndexedContentLambda.LIVE_CAMERA_ANALYSIS, false);
    public static final Q.a_2 firstSubtitle = new Q.a_2(1289541403, IndexedContentLambda.CAMERA_PREVIEW, false);
    public static final Q.a_2 firstIcon = new Q.a_2(-1617442342, IndexedContentLambda.CAMERA_ICON, false);
    public static final Q.a_2 secondaryTitle = new Q.a_2(-229458407, IndexedContentLambda.LIVE_SCREEN_ANALYSIS, false);
    public static final Q.a_2 secondarySubtitle = new Q.a_2(1158525082, IndexedContentLambda.SHARE_SCREEN, false);
    public static final Q.a_2 secondaryIcon = new Q.a_2(-1748458663, IndexedContentLambda.APP_ICON, false);
    /**
     * This triple is the video option: the video headline, the video-unavailable supporting text
     * and the movie icon.
     */
    public static final Q.a_2 listItemHeadline = new Q.a_2(1395211873, ChatMenuLambda.video, false);
    public static final Q.a_2 listItemSupporting = new Q.a_2(-1511771870, IndexedContentLambda.VIDEO_UNAVAILABLE, false);
    public static final Q.a_2 listItemLeading = new Q.a_2(-123788363, IndexedContentLambda.MOVIE_ICON, false);
    /**
     * The five option triples are the attachment choices, in this order: image, documents,
     * markdown, take photo and screenshot. Their icon fields wrap attachIcon, markdownIcon,
     * fileIcon, screenShareIcon and screenIcon respectively.
     */
    public static final Q.a_2 firstOptionTitle = new Q.a_2(-1305209046, ChatMenuLambda.image, false);
    public static final Q.a_2 firstOptionSubtitle = new Q.a_2(82774411, ChatMenuLambda.chooseImages, false);
    public static final Q.a_2 firstOptionIcon = new Q.a_2(-824209238, ChatMenuLambda.attachIcon, false);
    public static final Q.a_2 secondOptionTitle = new Q.a_2(-1436225367, ChatMenuLambda.documents, false);
    public static final Q.a_2 secondOptionSubtitle = new Q.a_2(-48241912, ChatMenuLambda.pdfDescription, false);
    public static final Q.a_2 secondOptionIcon = new Q.a_2(-955225559, ChatMenuLambda.markdownIcon, false);
    public static final Q.a_2 thirdOptionTitle = new Q.a_2(-1567241688, ChatMenuLambda.markdown, false);
    public static final Q.a_2 thirdOptionSubtitle = new Q.a_2(-179258233, ChatMenuLambda.chooseMarkdownFiles, false);
    public static final Q.a_2 thirdOptionIcon = new Q.a_2(-1086241880, ChatMenuLambda.fileIcon, false);
    public static final Q.a_2 fourthOptionTitle = new Q.a_2(-1698258009, ChatMenuLambda.takePhoto, false);
    public static final Q.a_2 fourthOptionSubtitle = new Q.a_2(-310274554, ChatMenuLambda.useCamera, false);
    public static final Q.a_2 fourthOptionIcon = new Q.a_2(-1217258201, ChatMenuLambda.screenShareIcon, false);
    public static final Q.a_2 fifthOptionTitle = new Q.a_2(-1829274330, ChatMenuLambda.screenshot, false);
    public static final Q.a_2 fifthOptionSubtitle = new Q.a_2(-441290875, ChatMenuLambda.chooseScreen, false);
    public static final Q.a_2 fifthOptionIcon = new Q.a_2(-1348274522, ChatMenuLambda.screenIcon, false);
}
