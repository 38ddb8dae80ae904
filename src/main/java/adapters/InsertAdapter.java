/*
 * Builds the SQL text and the argument bindings used to write one conversation or message row. d
 * returns an INSERT OR ABORT statement and f fills its numbered placeholders from the entity in
 * column order. Both methods branch on the same kind test, so the statement and its bindings
 * always belong to the same table. Conversation binding lives in a static helper that
 * UpdateAdapter reuses for its own first nine placeholders.
 */
package adapters;

import app.sync.ConversationEntity;
import app.sync.MessageEntity;
import com.fenlerel.app.data.AppDatabase_Impl;

/**
 * Plain insert adapter: kind 7 writes conversations, any other kind messages. A duplicate id
 * fails, which is what lets an upsert fall back to its update adapter.
 */
public final class InsertAdapter extends o1.i_2 {
    public final int kind;

    public InsertAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        // Only kind 7 selects conversations; every other value, unknown ones included, falls
        // through to the messages statement.
        if (kind == 7) {
            return "INSERT OR ABORT INTO `conversations` (`id`,`title`,`createdAt`,`updatedAt`,`lastMessagePreview`,`pinned`,`archived`,`draft`,`temporary`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `messages` (`id`,`conversationId`,`role`,`content`,`reasoning`,`createdAt`,`status`,`reasoningStatus`,`toolStatus`,`toolActivity`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void f(t1.i_2 statement, Object entity) {
        if (kind == 7) {
            bindConversation(statement, (ConversationEntity) entity);
            return;
        }
        // Positions 1 to 11 follow the column list of the messages INSERT. role, status and
        // reasoningStatus are stored by their enum constant names, so renaming a constant changes
        // the text that is written.
        MessageEntity message = (MessageEntity) entity;
        statement.w(message.id, 1);
        statement.w(message.conversationId, 2);
        statement.w(message.role.name(), 3);
        statement.w(message.content, 4);
        // Only reasoning, toolStatus and errorMessage go through bindNullable; the other string
        // fields are passed to w directly.
        bindNullable(statement, message.reasoning, 5);
        statement.I(message.createdAt, 6);
        statement.w(message.status.name(), 7);
        statement.w(message.reasoningStatus.name(), 8);
        bindNullable(statement, message.toolStatus, 9);
        statement.w(message.toolActivity, 10);
        bindNullable(statement, message.errorMessage, 11);
    }

    // Flags are stored as 1 and 0, matching the INTEGER columns QueryRows reads back.
    static void bindConversation(t1.i_2 statement, ConversationEntity conversation) {
        // These nine positions match both the INSERT column list and the first nine placeholders
        // of UpdateAdapter's SET clause, so reordering them here changes both statements.
        statement.w(conversation.id, 1);
        statement.w(conversation.title, 2);
        statement.I(conversation.createdAt, 3);
        statement.I(conversation.updatedAt, 4);
        statement.w(conversation.lastMessagePreview, 5);
        statement.I(conversation.pinned ? 1L : 0L, 6);
        statement.I(conversation.archived ? 1L : 0L, 7);
        statement.w(conversation.draft, 8);
        statement.I(conversation.temporary ? 1L : 0L, 9);
    }

    static void bindNullable(t1.i_2 statement, String value, int index) {
        // A null value calls v with the index alone, so w only ever receives a non-null string
        // here.
        if (value == null) {
            statement.v(index);
        } else {
            statement.w(value, index);
        }
    }
}
