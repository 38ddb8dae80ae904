/*
 * Fills the lazy column given to k in a fixed order. It adds a header, then an empty placeholder
 * when no conversations remain after filtering, then one row per non-temporary conversation from
 * the ChatUiState held in $appVersion$delegate. A fixed run of items follows, each built from
 * ChatListItemContent or ChatItemBlock and bound to its own state holder. The row keys, the
 * accessors and the content all share one filtered list.
 */
package app.chat4;

import android.content.Context;

import java.util.List;

public final class SignInListBuilder implements U3.c_2 {
    public final ChatViewModel $viewModel;
    public final e4.v_2 $scope;
    public final F.A0_2 $callbacks;
    public final I.c0_2 $appVersion$delegate;
    public final F.l3 $actions;
    public final I.c0_2 $clientIdState;
    public final I.c0_2 $userState;
    public final I.c0_2 $codeState;
    public final Context $context;
    public final I.c0_2 $pollingState;
    public final I.c0_2 $errorState;
    public final I.c0_2 $statusState;
    public final I.c0_2 $messageState;
    public final I.c0_2 $retryState;

    public SignInListBuilder(F.A0_2 callbacks, F.l3 actions, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3,
            I.c0_2 mutableState4, I.c0_2 mutableState5, I.c0_2 mutableState6, I.c0_2 mutableState7, I.c0_2 mutableState8,
            I.c0_2 mutableState9, Context context, e4.v_2 coroutineScope, ChatViewModel chatViewModel) {
        this.$viewModel = chatViewModel;
        this.$scope = coroutineScope;
        this.$callbacks = callbacks;
        this.$appVersion$delegate = mutableState;
        this.$actions = actions;
        this.$clientIdState = mutableState2;
        this.$userState = mutableState3;
        this.$codeState = mutableState4;
        this.$context = context;
        this.$pollingState = mutableState5;
        this.$errorState = mutableState6;
        this.$statusState = mutableState7;
        this.$messageState = mutableState8;
        this.$retryState = mutableState9;
    }

    @Override
    public final Object k(Object obj) {
        t.g_2 LazyColumn = (t.g_2) obj;
        // The header always comes first, whether or not any conversations exist.
        SearchResultsItem headerItem = new SearchResultsItem(this.$viewModel, this.$scope, this.$callbacks, this.$appVersion$delegate);
        t.g_2.a(LazyColumn, null, new Q.a_2(-967833912, headerItem, true), 3);
        // Temporary chats are kept out of the list ("Not synced or shown in history").
        List items = ((List<app.sync.ConversationEntity>) ((ChatUiState) this.$appVersion$delegate.getValue()).conversations).stream()
                .filter(chat -> !chat.temporary).collect(java.util.stream.Collectors.toList());
        // The placeholder is added before the rows call, and with an empty list size is 0, so that
        // call then adds no rows.
        if (items.isEmpty()) {
            TextButtonLabels stateItem = new TextButtonLabels(this.$appVersion$delegate, 0);
            t.g_2.a(LazyColumn, null, new Q.a_2(-297327667, stateItem, true), 3);
        }
        N1.c_2 keySelector = new N1.c_2(8);
        int size = items.size();
        // keyFn, listItemAccessor and chatListContent all wrap the same filtered list, so an index
        // from 0 to size - 1 means the same conversation to each of them.
        q.F_2 keyFn = new q.F_2(4, keySelector, items);
        ListItemAccessor listItemAccessor = new ListItemAccessor(0, items);
        ChatListContent chatListContent = new ChatListContent(items, this.$appVersion$delegate, this.$viewModel, (coroutines.CoroutineScope) this.$scope,
                this.$callbacks, this.$actions);
        LazyColumn.b(size, keyFn, listItemAccessor, new Q.a_2(-632812321, chatListContent, true));
        // The order of the calls from here on sets the display order of the items after the
        // conversation rows.
        t.g_2.a(LazyColumn, null, ComposableSingletons$ChatRoomKt.settingsHeader, 3);
        // Each ChatListItemContent gets a different first argument (2, 3, 4, then 5, 0, 1) paired
        // with its own state holder, so changing one pairing moves that state to a different item.
        t.g_2.a(LazyColumn, null, new Q.a_2(-755733872, new ChatListItemContent(2, this.$callbacks, this.$clientIdState, this.$scope), true), 3);
        t.g_2.a(LazyColumn, null, new Q.a_2(1895284655, new ChatListItemContent(3, this.$callbacks, this.$userState, this.$scope), true), 3);
        t.g_2.a(LazyColumn, null, new Q.a_2(251335886, new ChatListItemContent(4, this.$callbacks, this.$codeState, this.$scope), true), 3);
        // This block sits between the code-state item and the status-state item, and it is the
        // only item here that also receives the context and the polling and error states.
        ChatItemBlock chatItemBlock = new ChatItemBlock(this.$callbacks, this.$actions, this.$appVersion$delegate, this.$pollingState,
                this.$errorState, this.$context, this.$scope);
        t.g_2.a(LazyColumn, null, new Q.a_2(-1392612883, chatItemBlock, true), 3);
        t.g_2.a(LazyColumn, null, new Q.a_2(1258405644, new ChatListItemContent(5, this.$callbacks, this.$statusState, this.$scope), true), 3);
        t.g_2.a(LazyColumn, null, new Q.a_2(-385543125, new ChatListItemContent(0, this.$callbacks, this.$messageState, this.$scope), true), 3);
        t.g_2.a(LazyColumn, null, new Q.a_2(-2029491894, new ChatListItemContent(1, this.$callbacks, this.$retryState, this.$scope), true), 3);
        return G3.p_2.a;
    }
}
