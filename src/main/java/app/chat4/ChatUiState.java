/*
 * Holds one immutable snapshot of chat screen state: the conversation list and active
 * conversation, and its messages with their attachment and generated-file maps. It also holds the
 * draft with its attachments, search text, status flags, error and sync text, reasoning effort and
 * the set of non-retryable messages. Value semantics come from the hand-written equals, hashCode
 * and toString, which cover the sixteen constructor fields but not busy, isLoading or
 * accountDetail. Those three are copied from isGenerating and accountSyncStatus in the
 * constructor, so two instances equal under equals also agree on them.
 */
package app.chat4;

import app.sync.ConversationEntity;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatUiState {
    /**
     * The collections are raw types and are stored by reference without copying. Later changes to
     * a passed collection therefore show through this object and change its hashCode.
     */
    public final List conversations;
    public final String activeConversationId;
    public final ConversationEntity activeConversation;
    public final List messages;
    public final Map messageAttachments;
    public final Map messageGeneratedFiles;
    public final List draftAttachments;
    public final String draft;
    public final String searchQuery;
    public final boolean isGenerating;
    public final boolean isOnline;
    public final String error;
    public final String accountSyncStatus;
    public final ReasoningEffort reasoningEffort;
    public final boolean temporaryChat;
    public final Set nonRetryableMessages;
    /** The same flag as isGenerating, under the names the screens read it by. */
    public final boolean busy, isLoading;
    /** The account line under the account name: the same text as accountSyncStatus. */
    public final String accountDetail;

    /**
     * activeConversationId, activeConversation, error and accountSyncStatus are the only reference
     * parameters not passed to Intrinsics.checkNotNullParameter. These same four are the ones hashCode treats as possibly
     * null, giving 0 for null.
     */
    public ChatUiState(List conversations, String activeConversationId, ConversationEntity activeConversation, List messages, Map messageAttachments, Map messageGeneratedFiles, List draftAttachments, String draft, String searchQuery, boolean isGenerating, boolean isOnline, String error, String accountSyncStatus, ReasoningEffort reasoningEffort, boolean temporaryChat, Set nonRetryableMessages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversations, "conversations");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageAttachments, "messageAttachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageGeneratedFiles, "messageGeneratedFiles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draftAttachments, "draftAttachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draft, "draft");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasoningEffort, "reasoningEffort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRetryableMessages, "nonRetryableMessages");
        this.conversations = conversations;
        this.activeConversationId = activeConversationId;
        this.activeConversation = activeConversation;
        this.messages = messages;
        this.messageAttachments = messageAttachments;
        this.messageGeneratedFiles = messageGeneratedFiles;
        this.draftAttachments = draftAttachments;
        this.draft = draft;
        this.searchQuery = searchQuery;
        this.isGenerating = isGenerating;
        this.isOnline = isOnline;
        this.error = error;
        this.accountSyncStatus = accountSyncStatus;
        this.reasoningEffort = reasoningEffort;
        this.temporaryChat = temporaryChat;
        this.nonRetryableMessages = nonRetryableMessages;
        // Derived fields are computed from the parameters and are not checked by equals or
        // hashCode. Computing them any other way would let equal instances differ in busy,
        // isLoading or accountDetail.
        this.busy = this.isLoading = isGenerating;
        this.accountDetail = accountSyncStatus;
    }

    /**
     * Accessors exist only for error, messages and temporaryChat. Every other field is read
     * directly as a public final.
     */
    public final String getError() {
        return this.error;
    }

    public final List getMessages() {
        return this.messages;
    }

    public final boolean getTemporaryChat() {
        return this.temporaryChat;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. The three
     * booleans and reasoningEffort use plain == or !=, and every other field goes through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatUiState)) {
            return false;
        }
        ChatUiState chatUiState = (ChatUiState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.conversations, chatUiState.conversations)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.activeConversationId, chatUiState.activeConversationId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.activeConversation, chatUiState.activeConversation)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messages, chatUiState.messages)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageAttachments, chatUiState.messageAttachments)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageGeneratedFiles, chatUiState.messageGeneratedFiles)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draftAttachments, chatUiState.draftAttachments)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draft, chatUiState.draft)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchQuery, chatUiState.searchQuery)) {
            return false;
        }
        if (this.isGenerating != chatUiState.isGenerating) {
            return false;
        }
        if (this.isOnline != chatUiState.isOnline) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, chatUiState.error)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountSyncStatus, chatUiState.accountSyncStatus)) {
            return false;
        }
        // reasoningEffort is compared by reference, not through Intrinsics.areEqual.
        if (this.reasoningEffort != chatUiState.reasoningEffort) {
            return false;
        }
        if (this.temporaryChat != chatUiState.temporaryChat) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nonRetryableMessages, chatUiState.nonRetryableMessages)) {
            return false;
        }
        return true;
    }

    /**
     * Walks the fields in declaration order, adding each field's hash to the running result and
     * then multiplying by 31; int overflow wraps silently. With an empty conversations list (List
     * hashCode 1) and a null activeConversationId, the first two steps give 1 * 31 = 31 and then
     * (31 + 0) * 31 = 961.
     */
    public final int hashCode() {
        // conversations, messages, both maps, draftAttachments, reasoningEffort and
        // nonRetryableMessages are dereferenced without a null check. This relies on the
        // constructor's checkNotNullParameter calls keeping them non-null.
        int result = this.conversations.hashCode() * 31;
        String id = this.activeConversationId;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        ConversationEntity conversationEntity = this.activeConversation;
        result = (result + (conversationEntity == null ? 0 : conversationEntity.hashCode())) * 31;
        result = (this.messages.hashCode() + result) * 31;
        result = (this.messageAttachments.hashCode() + result) * 31;
        result = (this.messageGeneratedFiles.hashCode() + result) * 31;
        // draftAttachments is added here. draft, searchQuery, isGenerating and isOnline then go
        // through nested B.p_2.a and h2.c_2.e calls, each of which is given 31 as an argument.
        result = h2.c_2.e(h2.c_2.e(B.p_2.a(B.p_2.a((this.draftAttachments.hashCode() + result) * 31, 31, this.draft), 31, this.searchQuery), 31, this.isGenerating), 31, this.isOnline);
        String errorText = this.error;
        result = (result + (errorText == null ? 0 : errorText.hashCode())) * 31;
        String syncStatus = this.accountSyncStatus;
        result = (result + (syncStatus != null ? syncStatus.hashCode() : 0)) * 31;
        // reasoningEffort is added first, then temporaryChat passes through h2.c_2.e.
        // nonRetryableMessages comes last and is added without a trailing multiply.
        result = h2.c_2.e((this.reasoningEffort.hashCode() + result) * 31, 31, this.temporaryChat);
        return this.nonRetryableMessages.hashCode() + result;
    }

    /**
     * Lists the sixteen constructor fields in declaration order. Null fields print as "null"
     * through string concatenation, and the derived fields are left out.
     */
    public final String toString() {
        return "ChatUiState(conversations=" + this.conversations + ", activeConversationId=" + this.activeConversationId + ", activeConversation=" + this.activeConversation + ", messages=" + this.messages + ", messageAttachments=" + this.messageAttachments + ", messageGeneratedFiles=" + this.messageGeneratedFiles + ", draftAttachments=" + this.draftAttachments + ", draft=" + this.draft + ", searchQuery=" + this.searchQuery + ", isGenerating=" + this.isGenerating + ", isOnline=" + this.isOnline + ", error=" + this.error + ", accountSyncStatus=" + this.accountSyncStatus + ", reasoningEffort=" + this.reasoningEffort + ", temporaryChat=" + this.temporaryChat + ", nonRetryableMessages=" + this.nonRetryableMessages + ")";
    }
}
