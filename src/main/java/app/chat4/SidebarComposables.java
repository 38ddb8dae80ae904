/*
 * Holds static slot contents for the drawer's search row, its new-chat button and two import list
 * items. Each field is built once, with a fixed integer key and a content object, when the class
 * is initialized, and each composition that reads it gets the same instance.
 */
package app.chat4;

/**
 * Slot contents of the drawer's search row and its two import items, built once.
 */
public abstract class SidebarComposables {
    public static final Q.a_2 searchLabel = new Q.a_2(1954553702, ActionLambdas.searchConversationsLabel, false);
    public static final Q.a_2 searchPlaceholder = new Q.a_2(566570247, ActionLambdas.searchHistoryLabel, false);
    /**
     * The leading icon wraps the Material filled Search icon in LabelContent with a null first
     * argument.
     */
    public static final Q.a_2 searchLeadingIcon = new Q.a_2(-340413448, new LabelContent(null,
            new h0.e_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE))), false);
    public static final Q.a_2 searchButtonContent = new Q.a_2(1823537381, DialogActionContent.NEW_CHAT, false);
    /**
     * The files item takes the FILES, BROWSE_SUPPORTED and ATTACHMENTS contents for its headline,
     * supporting and leading slots.
     */
    public static final Q.a_2 launcherItemHeadline = new Q.a_2(-1247397303, IndexedContentLambda.FILES, false);
    public static final Q.a_2 launcherItemSupporting = new Q.a_2(-1635380758, IndexedContentLambda.BROWSE_SUPPORTED, false);
    public static final Q.a_2 launcherItemLeading = new Q.a_2(1752602839, IndexedContentLambda.ATTACHMENTS, false);
    /**
     * The folders item does the same with FOLDERS, IMPORT_LIMIT and FOLDER_ICON.
     */
    public static final Q.a_2 stateItemHeadline = new Q.a_2(-1378413624, IndexedContentLambda.FOLDERS, false);
    public static final Q.a_2 stateItemSupporting = new Q.a_2(1528603081, IndexedContentLambda.IMPORT_LIMIT, false);
    public static final Q.a_2 stateItemLeading = new Q.a_2(1621586518, IndexedContentLambda.FOLDER_ICON, false);
}
