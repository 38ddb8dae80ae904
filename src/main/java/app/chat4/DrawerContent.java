/*
 * Fills the modal drawer sheet with the conversation history list. It builds a modifier carrying
 * the string "conversation_history" and a Padding made from 8, then passes a remembered
 * SignInListBuilder to LazyColumns.lazyColumn as its content. The builder receives the drawer's
 * state holders (chat, sidebar, search, rename, delete, edit, confirm, pin and archive), the
 * dialog controller, context, scope and view model. It is rebuilt only when chatState, the view
 * model, the scope, actions or context change.
 */
package app.chat4;

import android.content.Context;

import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Padding;
import layout.SheetScope;
import lists.LazyColumns;
import material.ActionRunner;
import material.DialogController;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import ui.Modifier;
import unit.Unit;

public final class DrawerContent implements Function3 {
    public final MutableState chatState;
    public final ChatViewModel viewModel;
    public final CoroutineScope scope;
    public final ActionRunner actions;
    public final Context context;
    public final DialogController dialogs;
    /**
     * These holders are not part of the remember key below, so the builder keeps the ones it was
     * first given until another key changes.
     */
    public final MutableState sidebarState;
    public final MutableState searchState;
    public final MutableState renameTarget;
    public final MutableState deleteTarget;
    public final MutableState editState;
    public final MutableState confirmState;
    public final MutableState pinState;
    public final MutableState archiveState;

    public DrawerContent(ActionRunner actions, DialogController dialogs, MutableState chatState, MutableState sidebarState, MutableState searchState, MutableState renameTarget, MutableState deleteTarget, MutableState editState, MutableState confirmState, MutableState pinState, MutableState archiveState, Context context, CoroutineScope scope, ChatViewModel viewModel) {
        this.chatState = chatState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.actions = actions;
        this.context = context;
        this.dialogs = dialogs;
        this.sidebarState = sidebarState;
        this.searchState = searchState;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
        this.editState = editState;
        this.confirmState = confirmState;
        this.pinState = pinState;
        this.archiveState = archiveState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetScope sheetScope = (SheetScope)obj;
        Composer composer = (Composer)obj2;
        int changed = ((Number)obj3).intValue();
        // Throws if the drawer sheet scope is null.
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalDrawerSheet");
        // Skips recomposition when the flags show no change (16 set, force bit 1 clear) and the
        // composer permits it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c, "conversation_history");
            Padding contentPadding = androidx.compose.foundation.layout.a_2.c(8);
            composer.startReplaceGroup(1881316181);
            MutableState chatState = this.chatState;
            boolean stateChanged = composer.changed(chatState);
            ChatViewModel chatViewModel = this.viewModel;
            // The non-short-circuit | makes every changed call run, so each key is checked and
            // recorded in the same order on every composition; || would skip later checks after
            // the first change.
            boolean invalid = stateChanged | composer.changedInstance(chatViewModel) | composer.changedInstance(this.scope) | composer.changed(this.actions);
            Context context = this.context;
            // Context is the fifth key, checked by instance like the view model and scope.
            boolean invalidOrContextChanged = invalid | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // Rebuild when any key changed or when nothing has been remembered yet.
            if (invalidOrContextChanged || remembered == EmptyMarker.INSTANCE) {
                ActionRunner actionRunner = this.actions;
                DialogController dialogController = this.dialogs;
                MutableState sidebarState = this.sidebarState;
                MutableState searchState = this.searchState;
                MutableState renameTarget = this.renameTarget;
                MutableState deleteTarget = this.deleteTarget;
                MutableState editState = this.editState;
                MutableState confirmState = this.confirmState;
                MutableState pinState = this.pinState;
                MutableState archiveState = this.archiveState;
                CoroutineScope coroutineScope = this.scope;
                remembered = new SignInListBuilder((F.A0_2) actionRunner, (F.l3) dialogController, (I.c0_2) chatState, (I.c0_2) sidebarState, (I.c0_2) searchState, (I.c0_2) renameTarget, (I.c0_2) deleteTarget, (I.c0_2) editState, (I.c0_2) confirmState, (I.c0_2) pinState, (I.c0_2) archiveState, context, (e4.v_2) coroutineScope, chatViewModel);
                // Stores the new builder so later compositions reuse it until a key changes.
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1)remembered;
            // Ends the group around the remember block before the list is emitted.
            composer.endGroup(false);
            LazyColumns.lazyColumn(modifier, null, contentPadding, false, null, null, null, false, content, composer, 390, 250);
        }
        return Unit.INSTANCE;
    }
}
