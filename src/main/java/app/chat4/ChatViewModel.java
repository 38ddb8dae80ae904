/*
 * Holds the chat screen's editable state in mutable flows and merges them into the single uiState
 * flow the UI reads. The constructor starts a store job and shares the conversation list. It
 * derives flows from the message query and from the current chat id, then combines four groups
 * plus the notice into ChatUiState. Action methods change the flows directly and launch coroutine
 * jobs for sending, retrying and draft saving, keeping the running ones in sendJob and draftJob.
 * isResponding works as a lock: while it is true, switching chats, starting a new chat, changing
 * the temporary mode, sending and retrying are all refused.
 */
package app.chat4;

import app.chat.ChatStore;
import app.chat.ConnectivityMonitor;
import app.sync.ConversationEntity;
import app.sync.PendingAttachment;
import java.util.Iterator;
import java.util.List;

public final class ChatViewModel extends androidx.lifecycle.ViewModel implements androidx.lifecycle.X_2 {
    /**
     * Set by sendMessage and retryFailed to the job they launch. stopGeneration cancels whichever
     * job it holds.
     */
    public e4.A_2 sendJob;

    /**
     * Latest job from onInputChanged. It is cancelled and replaced on each later edit in a chat,
     * and cancelled by sendMessage.
     */
    public e4.A_2 draftJob;

    public e4.A_2 backgroundJob;

    public final ChatStore chatStore;

    public final h4.U_2 currentChatId;

    /**
     * addAttachment refuses to add once this holds 10 entries. sendMessage, selectChat and
     * startNewChat empty it.
     */
    public final h4.U_2 attachments;

    public final h4.U_2 inputText;

    public final h4.U_2 pendingText;

    public final h4.U_2 messageQuery;

    public final h4.U_2 isResponding;

    public final h4.U_2 errorMessage;

    public final h4.U_2 notice;

    public final h4.U_2 modelMode;

    public final h4.U_2 temporaryChat;

    public final h4.U_2 settings;

    public final e4.A_2 startupJob;

    public final h4.C_2 conversations;

    public final h4.C_2 uiState;

    /**
     * Ids of the assistant messages whose reply has been streamed in this view model.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<String>> streamingMessageIds = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.SetsKt.emptySet());

    public ChatViewModel(ChatStore chatStore, ConnectivityMonitor connectivityMonitor) {
        this.chatStore = chatStore;
        this.currentChatId = h4.G_2.b(null);
        H3.v_2 emptyList = H3.v_2.d;
        this.attachments = h4.G_2.b(emptyList);
        this.inputText = h4.G_2.b("");
        this.pendingText = h4.G_2.b("");
        this.messageQuery = h4.G_2.b("");
        Boolean bool = Boolean.FALSE;
        this.isResponding = h4.G_2.b(bool);
        this.errorMessage = h4.G_2.b(null);
        this.notice = h4.G_2.b(null);
        this.modelMode = h4.G_2.b(ReasoningEffort.AUTO);
        this.temporaryChat = h4.G_2.b(bool);
        H3.x_2 defaultSettings = H3.x_2.d;
        this.settings = h4.G_2.b(defaultSettings);
        // Launched at construction in the view model's scope and kept so other code can reach it
        // through startupJobOf.
        this.startupJob = e4.x_2.u(androidx.lifecycle.Q_2.j(this), null, null, new ResetStoreJob(this, null), 3);
        // Conversations from observeConversations with an empty string, shared in the view model's
        // scope and starting as the empty list until the store emits.
        this.conversations = h4.G_2.j(chatStore.observeConversations(""), androidx.lifecycle.Q_2.j(this), h4.J_2.a, emptyList);
        i4.o_2 queryMessages = h4.G_2.k(this.messageQuery, new ConversationItemsLoader(0, this));
        // The query-derived flow is wrapped in E1.o_2 with argument 5 before it joins the message
        // group.
        E1.o_2 messageFlow = new E1.o_2(5, queryMessages);
        i4.o_2 chatFlow1 = h4.G_2.k(this.currentChatId, new ConversationItemsLoader(1, this));
        i4.o_2 chatFlow2 = h4.G_2.k(this.currentChatId, new ConversationItemsLoader(2, this));
        i4.o_2 chatFlow3 = h4.G_2.k(this.currentChatId, new ConversationItemsLoader(3, this));
        // Reads the conversation list and the current id directly, plus three loaders keyed on the
        // id, so a change of chat id feeds all three loaders.
        h4.y_2 chatsState = new h4.y_2(new h4.f_2[]{this.conversations, this.currentChatId, chatFlow1, chatFlow2, chatFlow3}, new StateCombiner(0, null));
        h4.m_2 messagesState = new h4.m_2(new h4.f_2[]{this.attachments, this.inputText, this.pendingText, messageFlow}, new ActivitySnapshotBuilder(5, null), 3);
        h4.y_2 statusState = new h4.y_2(new h4.f_2[]{this.isResponding, (h4.C_2) connectivityMonitor.onlineState, this.errorMessage}, new StatusCombiner(4, null));
        h4.y_2 optionsState = new h4.y_2(new h4.f_2[]{this.modelMode, this.temporaryChat, this.settings}, new ExecutionGroupBuilder(4, null));
        // The merged state is shared in the view model's scope under the h4.Q_2 policy built from
        // 5000 and Long.MAX_VALUE. Until the combined flow emits, readers see the given
        // ChatUiState with empty lists, empty strings, AUTO effort and the default settings.
        this.uiState = h4.G_2.j(new h4.y_2(new h4.f_2[]{chatsState, messagesState, statusState, optionsState, this.notice}, new StateCombiner(1, null)), androidx.lifecycle.Q_2.j(this), new h4.Q_2(5000L, Long.MAX_VALUE), new ChatUiState(emptyList, null, null, emptyList, H3.w_2.d, H3.w_2.d, emptyList, "", "", false, true, null, null, ReasoningEffort.AUTO, false, defaultSettings));
    }

    // Static accessors for the view model's flows, job and store.
    public static final h4.C_2 conversationsOf(ChatViewModel viewModel) {
        return viewModel.conversations;
    }

    public static final h4.U_2 settingsOf(ChatViewModel viewModel) {
        return viewModel.settings;
    }

    public static final h4.U_2 modelModeOf(ChatViewModel viewModel) {
        return viewModel.modelMode;
    }

    public static final e4.A_2 startupJobOf(ChatViewModel viewModel) {
        return viewModel.startupJob;
    }

    public static final ChatStore chatStoreOf(ChatViewModel viewModel) {
        return viewModel.chatStore;
    }

    public final void addAttachment(PendingAttachment pendingAttachment) {
        h4.U_2 mutableStateFlow = this.attachments;
        // The limit is checked once, before the update. With 9 files a tenth is added; with 10 the
        // error is set and the list is unchanged.
        if (((List) mutableStateFlow.getValue()).size() >= 10) {
            this.errorMessage.k(null, "You can attach up to 10 files.");
            return;
        }
        Object value;
        // Retry until the compare-and-set succeeds.
        while (!mutableStateFlow.i(value = mutableStateFlow.getValue(), H3.m_2.n0((List) value, pendingAttachment))) {
        }
    }

    public final void removeAttachment(int index) {
        h4.U_2 mutableStateFlow = this.attachments;
        Object value;
        java.util.ArrayList rest;
        // Each pass copies the current list, removes from the copy and stores it only if the flow
        // still holds the list that was read; otherwise it loops with the newer value. An index
        // outside 0..size-1, such as 3 on a three-item list, returns with no change.
        do {
            value = mutableStateFlow.getValue();
            rest = new java.util.ArrayList((List) value);
            if (index < 0 || index >= rest.size()) {
                return;
            }
            rest.remove(index);
        } while (!mutableStateFlow.i(value, rest));
    }

    /**
     * Cancels the running send; SendMessageJob then saves the partial reply and resets isResponding.
     */
    public final void stopGeneration() {
        e4.g0_2 job = this.sendJob;
        if (job != null) {
            job.a(null);
        }
    }

    /**
     * Sends the prompt of a failed reply again (the message list's "Try again"). Refused while
     * responding, for replies marked as not retryable and, with the offline error, when offline.
     */
    public final void retryFailed(String messageId) {
        // The not-retryable set and the online flag come from the latest combined uiState value,
        // not from the source flows.
        ChatUiState state = (ChatUiState) this.uiState.d.getValue();
        if ((Boolean) this.isResponding.getValue() || state.nonRetryableMessages.contains(messageId)) {
            return;
        }
        if (!state.isOnline) {
            this.errorMessage.k(null, "You're offline");
            return;
        }
        // The prompt is the last user message before the failed reply.
        app.sync.MessageEntity prompt = null;
        for (Object item : state.messages) {
            app.sync.MessageEntity message = (app.sync.MessageEntity) item;
            if (message.id.equals(messageId)) {
                // If no user message comes before the failed reply, the method returns without
                // sending. For example, in [user A, reply A, user B, reply B], a retry of reply B
                // resends user B.
                if (prompt != null) {
                    // isResponding is raised before launching, so a second retry or a send issued
                    // meanwhile is refused. An id that is not in the list ends the loop with
                    // nothing sent.
                    this.isResponding.k(null, Boolean.TRUE);
                    this.sendJob = e4.x_2.u(androidx.lifecycle.Q_2.j(this), null, null, new RetryFailedJob(this, prompt, message, state), 3);
                }
                return;
            }
            if (message.role == app.sync.MessageRole.USER) {
                prompt = message;
            }
        }
    }

    public final h4.C_2 getUiState() {
        return this.uiState;
    }

    public final void setNotice(String str) {
        this.notice.k(null, str);
    }

    /** The notice under the name the sync loop uses. */
    public final void setSystemMessage(String text) {
        setNotice(text);
    }

    public final void selectChat(String str) {
        boolean responding = (Boolean) this.isResponding.getValue();
        h4.U_2 mutableStateFlow = this.errorMessage;
        if (responding) {
            mutableStateFlow.k(null, "Stop the current response before switching chats.");
            return;
        }
        // The id is stored first, then the temporary flag and draft are read from the conversation
        // list as it stands. An id not yet in the list gives false and an empty input.
        this.currentChatId.k(null, str);
        h4.C_2 chats = this.conversations;
        Iterator it = ((Iterable) chats.d.getValue()).iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((ConversationEntity) found).id, str));
        ConversationEntity conversationEntity = (ConversationEntity) found;
        Boolean temporary = conversationEntity != null ? conversationEntity.temporary : false;
        this.temporaryChat.k(null, temporary);
        Iterator it2 = ((Iterable) chats.d.getValue()).iterator();
        Object found2;
        do {
            if (!it2.hasNext()) {
                found2 = null;
                break;
            }
            found2 = it2.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((ConversationEntity) found2).id, str));
        ConversationEntity conversationEntity2 = (ConversationEntity) found2;
        String str2 = conversationEntity2 != null ? conversationEntity2.draft : null;
        this.inputText.k(null, str2 == null ? "" : str2);
        // Pending attachments are not carried into the selected chat.
        this.attachments.k(null, H3.v_2.d);
        mutableStateFlow.j(null);
    }

    public final void sendMessage(boolean flag) {
        h4.U_2 input = this.inputText;
        // The text sent is d4.i_2.u1 of the input. The send goes ahead when d4.i_2.a1 rejects that
        // text or at least one attachment is pending.
        String string = d4.i_2.u1((String) input.getValue()).toString();
        H3.v_2 emptyList = H3.v_2.d;
        h4.U_2 mutableStateFlow = this.attachments;
        List list = (List) mutableStateFlow.getValue();
        if (!d4.i_2.a1(string) || !list.isEmpty()) {
            h4.U_2 mutableStateFlow2 = this.isResponding;
            if (!(Boolean) mutableStateFlow2.getValue()) {
                // When offline, only the error is set, so the input and attachments stay in place.
                if (!((ChatUiState) this.uiState.d.getValue()).isOnline) {
                    this.errorMessage.k(null, "You're offline");
                } else {
                    mutableStateFlow2.k(null, Boolean.TRUE);
                    // A pending draft job is cancelled so it cannot run later with the text that
                    // is about to be cleared and sent.
                    e4.g0_2 job = this.draftJob;
                    if (job != null) {
                        job.a(null);
                    }
                    // Input and attachments are cleared before the job starts; the job works on
                    // the text and list captured above.
                    input.k(null, "");
                    mutableStateFlow.k(null, emptyList);
                    // A new send is never a retry; only RetryFailedJob marks one.
                    this.sendJob = e4.x_2.u(androidx.lifecycle.Q_2.j(this), null, null, new SendMessageJob(this, string, list, false), 3);
                }
            }
        }
    }

    public final void setTemporaryChat(boolean temporary) {
        if (!(Boolean) this.isResponding.getValue()) {
            h4.U_2 mutableStateFlow = this.temporaryChat;
            // Only a change of mode does anything. Starting a new chat first and then storing the
            // flag puts the empty chat in the requested mode: false to true resets the chat and
            // sets true, while true to true does nothing.
            if (((Boolean) mutableStateFlow.getValue()).booleanValue() != temporary) {
                startNewChat();
                Boolean value = temporary;
                mutableStateFlow.k(null, value);
            }
        }
    }

    /** setTemporaryChat under the name screen capture uses: off means a regular, saved chat. */
    public final void setUseWebSearch(boolean on) {
        setTemporaryChat(on);
    }

    public final void startNewChat() {
        boolean responding = (Boolean) this.isResponding.getValue();
        h4.U_2 mutableStateFlow = this.errorMessage;
        if (responding) {
            mutableStateFlow.k(null, "Stop the current response before starting a new chat.");
            return;
        }
        // temporaryChat is left as it is, so a new chat keeps the current mode unless
        // setTemporaryChat changes it.
        this.currentChatId.j(null);
        this.inputText.k(null, "");
        this.attachments.k(null, H3.v_2.d);
        mutableStateFlow.j(null);
    }

    public final void onInputChanged(String str) {
        this.inputText.k(null, str);
        String str2 = (String) this.currentChatId.getValue();
        // With no chat selected, only the input flow changes and no draft job is started.
        if (str2 == null) {
            return;
        }
        // Each edit cancels the previous job before launching one with the chat id and the new
        // text, so after a burst of edits only the newest job can still be running.
        e4.g0_2 job = this.draftJob;
        if (job != null) {
            job.a(null);
        }
        this.draftJob = e4.x_2.u(androidx.lifecycle.Q_2.j(this), null, null, new DelayedEventTask(this, str2, str, null), 3);
    }
}
