/*
 * Composes one row of the conversation drawer list for the item at the given index. It takes the
 * ConversationEntity at that index, builds its label through ComposeSectionContent, and marks the
 * row selected when the entity's id equals activeConversationId in chatState. It renders a drawer
 * item whose click action is a RefreshOnStateChange remembered across recompositions. That action
 * is rebuilt only when chatState, the view model, the entity, the scope or actions change.
 */
package app.chat4;

import app.sync.ConversationEntity;
import composable.ComposableFactory;
import composable.ComposableLambda;
import coroutines.CoroutineScope;
import functions.NullaryAction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.LambdaBase;
import lazylist.LazyItemScope;
import material.ActionRunner;
import material.DialogController;
import material.DrawerItems;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import ui.EmptyModifier;
import unit.Unit;

import java.util.List;

public final class ChatListContent extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final MutableState chatState;
    public final ChatViewModel viewModel;
    public final CoroutineScope scope;
    public final ActionRunner actions;
    public final DialogController dialogs;

    public ChatListContent(List items, MutableState chatState, ChatViewModel viewModel, CoroutineScope scope, ActionRunner actions, DialogController dialogs) {
        super(4);
        this.items = items;
        this.chatState = chatState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.actions = actions;
        this.dialogs = dialogs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope)obj;
        int index = ((Number)obj2).intValue();
        Composer composer = (Composer)obj3;
        int changed = ((Number)obj4).intValue();
        // When the caller did not report whether itemScope changed, ask the composer and record 4
        // for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // Same for index in the next pair of bits: 32 for changed, 16 for unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // Skipped only when bits 2, 16 and 128 are set, the low force bit 1 is clear, and the
        // composer allows skipping; any change redraws the row.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get throws IndexOutOfBoundsException when index lies outside items.
            ConversationEntity conversationEntity = (ConversationEntity)this.items.get(index);
            // Fixed group keys identify this call site to the composer; each startReplaceGroup is
            // matched by one endGroup below.
            composer.startReplaceGroup(312229294);
            ComposableLambda label = ComposableFactory.rememberComposableLambda(1911289045, new ComposeSectionContent(0, conversationEntity), composer);
            String id = conversationEntity.id;
            MutableState mutableState = this.chatState;
            // Selection is recomputed on each composition from the current chat state, not
            // remembered.
            boolean selected = Intrinsics.areEqual(id, ((ChatUiState)mutableState.getValue()).activeConversationId);
            composer.startReplaceGroup(425732313);
            boolean stateChanged = composer.changed(mutableState);
            ChatViewModel chatViewModel = this.viewModel;
            // The non-short-circuit | makes every changed call run, so each key is checked and
            // recorded in the same order on every composition.
            boolean invalid = stateChanged | composer.changedInstance(chatViewModel) | composer.changed(conversationEntity) | composer.changedInstance(this.scope) | composer.changed(this.actions);
            Object remembered = composer.rememberedValue();
            // EmptyMarker means nothing has been remembered at this slot yet, as on the first
            // composition.
            if (invalid || remembered == EmptyMarker.INSTANCE) {
                ActionRunner actionRunner = this.actions;
                DialogController dialogController = this.dialogs;
                CoroutineScope coroutineScope = this.scope;
                remembered = new RefreshOnStateChange(chatViewModel, conversationEntity, (e4.CoroutineScope) coroutineScope, (I.c0_2) mutableState, (F.A0_2) actionRunner, (F.l3) dialogController);
                composer.updateRememberedValue(remembered);
            }
            NullaryAction onClick = (NullaryAction)remembered;
            // Ends the group around the remembered click action.
            composer.endGroup(false);
            DrawerItems.drawerItem(label, selected, onClick, androidx.compose.foundation.layout.a_2.k(EmptyModifier.INSTANCE, 8, 0.0f, 2), null, null, null, null, null, composer, 3078, 496);
            // Ends the outer group opened for this row.
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
