/*
 * Fills a lazy list scope with twelve entries in a fixed sequence: a header label, then ten items
 * built from ListItemRenderer, SheetLambda, SearchResultsItem and ChatListItem, then a footer
 * label. Each of the ten middle items is wrapped in a Q.a_2 with the flag true and receives
 * feedbackState, so all of them share that one state object. The constructor only stores the
 * states, the context and the launchers, and k reads them each time it runs.
 */
package app.chat4;

import android.content.Context;

public final class FeedbackListContent implements U3.c_2 {
    public final d.e_2 pickImageLauncher;
    public final I.c0_2 feedbackState;
    public final d.e_2 documentLauncher;
    public final Context context;
    public final I.c0_2 imageState;
    public final d.e_2 onShare;
    public final d.e_2 onReport;
    public final d.e_2 onSave;
    public final I.c0_2 saveState;
    public final d.e_2 onDelete;
    public final I.c0_2 playState;
    public final d.e_2 onPlay;
    public final I.c0_2 pendingState;
    public final I.c0_2 likeState;
    public final I.c0_2 dislikeState;

    /**
     * Parameters come in a different order from the field declarations: the seven states first,
     * then the context, then the seven launchers, so callers must follow this signature rather
     * than the field list.
     */
    public FeedbackListContent(I.c0_2 feedbackState, I.c0_2 imageState, I.c0_2 saveState, I.c0_2 playState, I.c0_2 pendingState, I.c0_2 likeState, I.c0_2 dislikeState, Context context, d.e_2 pickImageLauncher, d.e_2 documentLauncher, d.e_2 onShare, d.e_2 onReport, d.e_2 onSave, d.e_2 onDelete, d.e_2 onPlay) {
        this.pickImageLauncher = pickImageLauncher;
        this.feedbackState = feedbackState;
        this.documentLauncher = documentLauncher;
        this.context = context;
        this.imageState = imageState;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onSave = onSave;
        this.saveState = saveState;
        this.onDelete = onDelete;
        this.playState = playState;
        this.onPlay = onPlay;
        this.pendingState = pendingState;
        this.likeState = likeState;
        this.dislikeState = dislikeState;
    }

    @Override
    public final Object k(Object scopeArg) {
        // The argument must be a t.g_2, or this cast fails with ClassCastException; a null
        // argument is rejected by the check below with an exception naming the receiver.
        t.g_2 scope = (t.g_2)scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)scope, "$this$LazyColumn");
        t.g_2.a(scope, null, ListSectionLabels.listHeader, 3);
        I.c0_2 mutableState = this.feedbackState;
        d.e_2 permissionLauncher = this.pickImageLauncher;
        // ListItemRenderer indices 0 to 4 each get their own launcher: 0 uses pickImageLauncher,
        // 1, 2 and 4 share documentLauncher, and 3 uses onDelete.
        t.g_2.a(scope, null, new Q.a_2(907243901, new ListItemRenderer(permissionLauncher, mutableState, 0), true), 3);
        I.c0_2 mutableState2 = this.feedbackState;
        d.e_2 permissionLauncher2 = this.documentLauncher;
        t.g_2.a(scope, null, new Q.a_2(340331868, new ListItemRenderer(permissionLauncher2, mutableState2, 1), true), 3);
        t.g_2.a(scope, null, new Q.a_2(-226580165, new ListItemRenderer(this.documentLauncher, this.feedbackState, 2), true), 3);
        Context context = this.context;
        I.c0_2 mutableState3 = this.feedbackState;
        d.e_2 permissionLauncher3 = this.onShare;
        d.e_2 permissionLauncher4 = this.onReport;
        I.c0_2 mutableState4 = this.imageState;
        t.g_2.a(scope, null, new Q.a_2(-793492198, new SheetLambda(context, mutableState4, permissionLauncher3, permissionLauncher4, mutableState3), true), 3);
        I.c0_2 mutableState5 = this.feedbackState;
        d.e_2 permissionLauncher5 = this.onSave;
        I.c0_2 mutableState6 = this.saveState;
        Context context2 = this.context;
        // SearchResultsItem is built through two constructors: this one takes onSave, the context,
        // feedbackState and saveState, while the later one takes playState, onPlay, feedbackState
        // and pendingState.
        t.g_2.a(scope, null, new Q.a_2(-1360404231, new SearchResultsItem(permissionLauncher5, context2, mutableState5, mutableState6), true), 3);
        t.g_2.a(scope, null, new Q.a_2(-1927316264, new ListItemRenderer(this.onDelete, this.feedbackState, 3), true), 3);
        t.g_2.a(scope, null, new Q.a_2(1800738999, new ListItemRenderer(this.documentLauncher, this.feedbackState, 4), true), 3);
        I.c0_2 mutableState7 = this.playState;
        d.e_2 permissionLauncher6 = this.onPlay;
        I.c0_2 mutableState8 = this.pendingState;
        I.c0_2 mutableState9 = this.feedbackState;
        t.g_2.a(scope, null, new Q.a_2(1233826966, new SearchResultsItem(mutableState7, permissionLauncher6, mutableState9, mutableState8), true), 3);
        // ChatListItem pairs feedbackState with likeState under flag 1 here, and with dislikeState
        // under flag 0 on the next line.
        t.g_2.a(scope, null, new Q.a_2(666914933, new ChatListItem(mutableState9, this.likeState, 1), true), 3);
        t.g_2.a(scope, null, new Q.a_2(965987323, new ChatListItem(mutableState9, this.dislikeState, 0), true), 3);
        t.g_2.a(scope, null, ListSectionLabels.listFooter, 3);
        return G3.p_2.a;
    }
}
