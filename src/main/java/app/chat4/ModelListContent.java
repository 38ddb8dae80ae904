/*
 * Item content for a lazy list of messages. For each index it looks up the MessageEntity in items
 * and collects its attachments and generated files from the ChatUiState. It works out whether the
 * message can be acted on, retried or is selected, then renders ChatUiHelpers.MessageBubble with
 * the shared callbacks. Three toggle actions over expandedState, speakingState and menuState are
 * remembered per item, so the bubble gets stable callbacks across recompositions. The state
 * snapshot, query and item list are fixed at construction, so a fresh instance is needed to show
 * new values.
 */
package app.chat4;

import java.util.List;
import java.util.Map;
import t.LazyItemScope;
import app.sync.MessageEntity;
import app.chat2.ChatUiHelpers;
import G3.Unit;
import I.Composer;
import U3.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import V3.Lambda;

public final class ModelListContent extends Lambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final ChatUiState state;
    public final String query;
    public final Function1 onSelect;
    public final Function1 onCopy;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final I.c0_2 expandedState;
    public final I.c0_2 speakingState;
    public final I.c0_2 menuState;
    public final Function1 onPlay;

    public ModelListContent(List list, ChatUiState chatUiState, String str, Function1 callbacks, Function1 callbacks2, Function1 callbacks3, Function1 callbacks4, Function1 callbacks5, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3, Function1 callbacks6) {
        super(4);
        this.items = list;
        this.state = chatUiState;
        this.query = str;
        this.onSelect = callbacks;
        this.onCopy = callbacks2;
        this.onDelete = callbacks3;
        this.onEdit = callbacks4;
        this.onShare = callbacks5;
        this.expandedState = mutableState;
        this.speakingState = mutableState2;
        this.menuState = mutableState3;
        this.onPlay = callbacks6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Record which of the item scope and index changed since the last composition
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The group is skipped only when the flags show both inputs unchanged and the composer is
        // skipping. For example, incoming 128 plus 2 and 16 from the checks gives 146 and skips. A
        // changed index adds 32 instead of 16, so the masked result is 130 and the item is drawn.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            unit = Unit.INSTANCE;
        } else {
            // get throws IndexOutOfBoundsException if the index is past the end of items.
            MessageEntity messageEntity = (MessageEntity) this.items.get(intValue);
            composer.U(-515642163);
            ChatUiState chatUiState = this.state;
            List list = (List) chatUiState.messageAttachments.get(messageEntity.id);
            // A missing map entry for the message id falls back to H3.v_2.d, so the bubble never
            // receives a null list.
            H3.v_2 emptyList = H3.v_2.d;
            if (list == null) {
                list = emptyList;
            }
            Map generatedFiles = chatUiState.messageGeneratedFiles;
            String id = messageEntity.id;
            List list3 = (List) generatedFiles.get(id);
            if (list3 == null) {
                list3 = emptyList;
            }
            boolean isGenerating = chatUiState.isGenerating;
            boolean canAct = !isGenerating;
            // Retry needs all three conditions: not generating, online, and the id absent from
            // nonRetryableMessages. Other actions need only the first.
            boolean canRetry = !isGenerating && chatUiState.isOnline && !chatUiState.nonRetryableMessages.contains(id);
            boolean isSelected = Intrinsics.areEqual(this.query, id);
            // Unboxing assumes both states hold a Boolean; a null value would throw.
            boolean speaking = (Boolean) this.speakingState.getValue();
            boolean menuOpen = (Boolean) this.menuState.getValue();
            composer.U(260483152);
            boolean expandedChanged = composer.changed(this.expandedState);
            Object expandedValue = composer.rememberedValue();
            if (expandedChanged || expandedValue == I.l_2.a) {
                // The action is rebuilt only when the state object changes or the slot holds
                // I.l_2.a. Mode 0 of ToggleAction stores a new ResponseFollowing instead of
                // flipping a Boolean.
                expandedValue = new ToggleAction(this.expandedState, 0);
                composer.updateRememberedValue(expandedValue);
            }
            Function0 onToggleExpanded = (Function0) expandedValue;
            composer.p(false);
            composer.U(260487994);
            boolean speakingChanged = composer.changed(this.speakingState);
            Object speakingValue = composer.rememberedValue();
            if (speakingChanged || speakingValue == I.l_2.a) {
                // Modes 1 and 2 of ToggleAction both flip the Boolean held in their state.
                speakingValue = new ToggleAction(this.speakingState, 1);
                composer.updateRememberedValue(speakingValue);
            }
            Function0 onToggleSpeaking = (Function0) speakingValue;
            composer.p(false);
            composer.U(260492186);
            boolean menuChanged = composer.changed(this.menuState);
            Object menuValue = composer.rememberedValue();
            if (menuChanged || menuValue == I.l_2.a) {
                menuValue = new ToggleAction(this.menuState, 2);
                composer.updateRememberedValue(menuValue);
            }
            Function0 onToggleMenu = (Function0) menuValue;
            composer.p(false);
            ChatUiHelpers.MessageBubble(messageEntity, list, list3, this.onSelect, this.onCopy, this.onDelete, this.onEdit, canAct, canRetry, isSelected, this.onShare, onToggleExpanded, speaking, onToggleSpeaking, menuOpen, onToggleMenu, this.onPlay, composer, 0, 0);
            composer.p(false);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
