/*
 * Immutable record of one chat message: conversation, role, content, optional reasoning, creation
 * time, delivery and reasoning status, tool fields and an error. The mask constructor fills
 * defaults and always leaves toolStatus null. copy keeps the source's id, conversation, role and
 * creation time and takes the status, tool and error fields from its arguments. equals and
 * hashCode use all eleven fields.
 */
package app.sync;

import hashing.HashCombine;
import util.HashUtil;

import java.util.UUID;

public final class MessageEntity {
    public final String id;
    public final String conversationId;
    public final MessageRole role;
    public final String content;
    public final String reasoning;
    /**
     * Epoch milliseconds when the mask constructor fills it from System.currentTimeMillis.
     */
    public final long createdAt;
    public final MessageStatus status;
    public final ReasoningStatus reasoningStatus;
    public final String toolStatus;
    public final String toolActivity;
    public final String errorMessage;

    /**
     * reasoning, toolStatus and errorMessage are not passed through Intrinsics.checkNotNullParameter; hashCode treats them
     * as possibly null.
     */
    public MessageEntity(String id, String conversationId, MessageRole role, String content, String reasoning, long createdAt, MessageStatus status, ReasoningStatus reasoningStatus, String toolStatus, String toolActivity, String errorMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasoningStatus, "reasoningStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolActivity, "toolActivity");
        this.id = id;
        this.conversationId = conversationId;
        this.role = role;
        this.content = content;
        this.reasoning = reasoning;
        this.createdAt = createdAt;
        this.status = status;
        this.reasoningStatus = reasoningStatus;
        this.toolStatus = toolStatus;
        this.toolActivity = toolActivity;
        this.errorMessage = errorMessage;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MessageEntity(String id, String conversationId, MessageRole role, String content, String reasoning, long createdAt, MessageStatus status, ReasoningStatus reasoningStatus, String toolActivity, String errorMessage, int mask) {
        // Bits 2, 4 and 8 are not read, so conversationId, role and content always come from the
        // arguments. toolActivity still passes the null check unless bit 512 is set. Example: mask
        // 1|32|64 = 97 gives a fresh UUID id, the current time and status COMPLETE, and keeps
        // reasoning, reasoningStatus, toolActivity and errorMessage.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, conversationId, role, content, (mask & 16) != 0 ? null : reasoning, (mask & 32) != 0 ? System.currentTimeMillis() : createdAt, (mask & 64) != 0 ? MessageStatus.COMPLETE : status, (mask & 128) != 0 ? ReasoningStatus.NONE : reasoningStatus, (String) null, (mask & 512) != 0 ? "" : toolActivity, (mask & 1024) != 0 ? null : errorMessage);
    }

    // Bits 8 and 16 of mask keep the source's content and reasoning instead of the given ones.
    public static MessageEntity copy(MessageEntity messageEntity, String content, String reasoning, MessageStatus status, ReasoningStatus reasoningStatus, String toolStatus, String toolActivity, String errorMessage, int mask) {
        // id, conversationId, role and createdAt always come from the source; status,
        // reasoningStatus, toolStatus, toolActivity and errorMessage always come from the
        // arguments, whatever mask holds.
        String id = messageEntity.id;
        String conversationId = messageEntity.conversationId;
        MessageRole role = messageEntity.role;
        // Example: copy(m, null, "r", STREAMING, STREAMING, null, "", null, 8) keeps m's content
        // and sets reasoning to "r".
        if ((mask & 8) != 0) {
            content = messageEntity.content;
        }
        String newContent = content;
        String newReasoning = (mask & 16) != 0 ? messageEntity.reasoning : reasoning;
        long createdAt = messageEntity.createdAt;
        messageEntity.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newContent, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasoningStatus, "reasoningStatus");
        // toolActivity is not among the checks above, so a null toolActivity is rejected only by
        // the constructor's check.
        return new MessageEntity(id, conversationId, role, newContent, newReasoning, createdAt, status, reasoningStatus, toolStatus, toolActivity, errorMessage);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getId() {
        return this.id;
    }

    public final MessageStatus getStatus() {
        return this.status;
    }

    /**
     * role, status and reasoningStatus are enums compared by identity; reasoning, toolStatus and
     * errorMessage match when both are null.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageEntity)) {
            return false;
        }
        MessageEntity messageEntity = (MessageEntity) object;
        String otherId = messageEntity.id;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.conversationId, messageEntity.conversationId)) {
            return false;
        }
        if (this.role != messageEntity.role) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, messageEntity.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reasoning, messageEntity.reasoning)) {
            return false;
        }
        if (this.createdAt != messageEntity.createdAt) {
            return false;
        }
        if (this.status != messageEntity.status) {
            return false;
        }
        if (this.reasoningStatus != messageEntity.reasoningStatus) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toolStatus, messageEntity.toolStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toolActivity, messageEntity.toolActivity)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, messageEntity.errorMessage);
    }

    public final int hashCode() {
        int idHash = HashUtil.combineString(this.id.hashCode() * 31, 31, this.conversationId);
        int contentHash = HashUtil.combineString((this.role.hashCode() + idHash) * 31, 31, this.content);
        String reasoning = this.reasoning;
        // Fields are folded in declaration order; a null reasoning, toolStatus or errorMessage
        // adds 0, which agrees with equals treating two nulls as equal.
        int statusHash = (this.reasoningStatus.hashCode() + ((this.status.hashCode() + HashCombine.combineLong((contentHash + (reasoning == null ? 0 : reasoning.hashCode())) * 31, 31, this.createdAt)) * 31)) * 31;
        String toolStatus = this.toolStatus;
        int toolHash = HashUtil.combineString((statusHash + (toolStatus == null ? 0 : toolStatus.hashCode())) * 31, 31, this.toolActivity);
        String errorMessage = this.errorMessage;
        return toolHash + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    /**
     * The output includes the full content and reasoning text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageEntity(id=");
        sb.append(this.id);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", reasoning=");
        sb.append(this.reasoning);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", reasoningStatus=");
        sb.append(this.reasoningStatus);
        sb.append(", toolStatus=");
        sb.append(this.toolStatus);
        sb.append(", toolActivity=");
        sb.append(this.toolActivity);
        sb.append(", errorMessage=");
        return HashUtil.appendAndBuild(sb, this.errorMessage, ")");
    }
}
