/*
 * Immutable value type for a stored conversation: title, timestamps, last-message preview, pinned,
 * archived and temporary flags, and draft text. The full constructor rejects null strings through
 * Intrinsics checks. The mask constructor fills defaults chosen by bits and delegates to it.
 * equals and hashCode use all nine fields, so two entities that differ only in updatedAt are not
 * equal.
 */
package app.sync;

import hashing.HashCombine;
import util.HashUtil;

import java.util.UUID;

public final class ConversationEntity {
    public final String id;
    public final String title;
    /**
     * Epoch milliseconds; the mask constructor sets it from System.currentTimeMillis.
     */
    public final long createdAt;
    public final long updatedAt;
    public final String lastMessagePreview;
    public final boolean pinned;
    public final boolean archived;
    public final String draft;
    public final boolean temporary;

    public ConversationEntity(String id, String title, long createdAt, long updatedAt, String lastMessagePreview, boolean pinned, boolean archived, String draft, boolean temporary) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastMessagePreview, "lastMessagePreview");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draft, "draft");
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastMessagePreview = lastMessagePreview;
        this.pinned = pinned;
        this.archived = archived;
        this.draft = draft;
        this.temporary = temporary;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ConversationEntity(String id, String title, long updatedAt, String lastMessagePreview, boolean pinned, boolean archived, String draft, boolean temporary, int mask) {
        // createdAt is always the current time here, whatever mask holds, and bit 4 is not read;
        // createdAt and updatedAt come from separate clock reads and may differ by a millisecond.
        // Example: mask 2|16 = 18 keeps the given id and updatedAt, sets the title to "New chat"
        // and sets the preview to "".
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? "New chat" : title, System.currentTimeMillis(), (mask & 8) != 0 ? System.currentTimeMillis() : updatedAt, (mask & 16) != 0 ? "" : lastMessagePreview, (mask & 32) != 0 ? false : pinned, (mask & 64) != 0 ? false : archived, (mask & 128) != 0 ? "" : draft, (mask & 256) != 0 ? false : temporary);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares every field in declaration order, including both timestamps, and returns at the
     * first mismatch.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConversationEntity)) {
            return false;
        }
        ConversationEntity conversationEntity = (ConversationEntity) object;
        String otherId = conversationEntity.id;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, conversationEntity.title)) {
            return false;
        }
        if (this.createdAt != conversationEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != conversationEntity.updatedAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastMessagePreview, conversationEntity.lastMessagePreview)) {
            return false;
        }
        if (this.pinned != conversationEntity.pinned) {
            return false;
        }
        if (this.archived != conversationEntity.archived) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draft, conversationEntity.draft)) {
            return false;
        }
        return this.temporary == conversationEntity.temporary;
    }

    public final int hashCode() {
        // Folds the fields in declaration order through the helpers, passing 31 to each, and adds
        // the hash of temporary last; id and title need no null guard because the constructor
        // rejects null for them.
        int hash = HashUtil.combineString(HashCombine.combineBoolean(HashCombine.combineBoolean(HashUtil.combineString(HashCombine.combineLong(HashCombine.combineLong(HashUtil.combineString(this.id.hashCode() * 31, 31, this.title), 31, this.createdAt), 31, this.updatedAt), 31, this.lastMessagePreview), 31, this.pinned), 31, this.archived), 31, this.draft);
        return Boolean.hashCode(this.temporary) + hash;
    }

    /**
     * Prints every field in declaration order, including the full draft text.
     */
    public final String toString() {
        return "ConversationEntity(id=" + this.id + ", title=" + this.title + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", lastMessagePreview=" + this.lastMessagePreview + ", pinned=" + this.pinned + ", archived=" + this.archived + ", draft=" + this.draft + ", temporary=" + this.temporary + ")";
    }
}
