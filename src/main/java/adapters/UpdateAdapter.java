/*
 * Supplies the conversation UPDATE statement and fills it by reusing InsertAdapter's conversation
 * bindings for the SET clause, then binding the id once more for the WHERE clause.
 */
package adapters;

import app.sync.ConversationEntity;
import com.fenlerel.app.data.AppDatabase_Impl;

/**
 * Update adapter of conversations keyed by id, the update half of the conversation upsert.
 */
public final class UpdateAdapter extends o1.i_2 {
    public final int kind;

    public UpdateAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        return "UPDATE OR ABORT `conversations` SET `id` = ?,`title` = ?,`createdAt` = ?,`updatedAt` = ?,`lastMessagePreview` = ?,`pinned` = ?,`archived` = ?,`draft` = ?,`temporary` = ? WHERE `id` = ?";
    }

    @Override
    public final void f(t1.i_2 statement, Object entity) {
        ConversationEntity conversation = (ConversationEntity) entity;
        InsertAdapter.bindConversation(statement, conversation);
        // Position 10 is the WHERE id, so column 1 is rewritten with the same id it already holds.
        statement.w(conversation.id, 10);
    }
}
