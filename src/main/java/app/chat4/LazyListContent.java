/*
 * Fills a lazy column scope with one item per message in the given ChatUiState, followed by a
 * single entry keyed "timeline-end". Each message item is drawn by a ModelListContent that
 * receives the title, the six content slots and the three state holders captured here.
 */
package app.chat4;

import java.util.List;

public final class LazyListContent implements U3.c_2 {
    public final U3.c_2 emptyContent;
    public final U3.c_2 headerContent;
    public final U3.c_2 itemContent;
    public final I.c0_2 selectedFlag;
    public final U3.c_2 footerContent;
    public final String title;
    public final U3.c_2 loadingContent;
    public final ChatUiState state;
    public final I.c0_2 expandedFlag;
    public final I.c0_2 visibleFlag;
    public final U3.c_2 trailingContent;

    public LazyListContent(ChatUiState chatUiState, String str, U3.c_2 headerContent, U3.c_2 itemContent, U3.c_2 footerContent, U3.c_2 emptyContent, U3.c_2 loadingContent, I.c0_2 selectedFlag, I.c0_2 expandedFlag, I.c0_2 visibleFlag, U3.c_2 trailingContent) {
        this.state = chatUiState;
        this.title = str;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.selectedFlag = selectedFlag;
        this.expandedFlag = expandedFlag;
        this.visibleFlag = visibleFlag;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object k(Object scopeArg) {
        t.g_2 listScope = (t.g_2) scopeArg;
        // Throws before anything is added if the scope is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ChatUiState chatUiState = this.state;
        List list = chatUiState.messages;
        // The item count is read from messages.size() at call time. The same list object goes to
        // the key factory, the ListItemAccessor and ModelListContent, so all three index one list.
        // An empty list adds no message items, but the end entry is still added.
        listScope.b(list.size(), new q.F_2(6, new N1.c_2(5), list), new ListItemAccessor(2, list), new Q.a_2(-632812321, new ModelListContent(list, chatUiState, this.title, this.headerContent, this.itemContent, this.footerContent, this.emptyContent, this.loadingContent, this.selectedFlag, this.expandedFlag, this.visibleFlag, this.trailingContent), true));
        t.g_2.a(listScope, "timeline-end", ListSectionLabels.timelineEnd, 2);
        return G3.p_2.a;
    }
}
