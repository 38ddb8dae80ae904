package adapters;

import com.fenlerel.app.data.AppDatabase_Impl;

/**
 * The DAO's shared write statements, chosen by kind. ChatDao's field names do not say what each
 * one does; the callables that bind them do, and the SQL follows their bindings:
 * 20 DeleteAllRows / RecoveryReset (no arguments), 21 deleteChatCallable (id),
 * 22 AttachmentFlagUpdate = toggleChatPinned (pinned, updatedAt, id),
 * 23 AttachmentStatusUpdate (title, updatedAt, id), 24 TouchConversation = archive (updatedAt, id),
 * 25 DeleteNotIn kind 3 = updateDraft (draft, id),
 * 26 AttachmentProgressUpdate = conversation preview (title, updatedAt, preview, id).
 */
public final class WriteStatement extends o1.z_2 {
    public final int kind;

    public WriteStatement(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 20:
                // Uploads cut off by an earlier run cannot resume, so they are marked failed.
                return "UPDATE attachments SET status = 'FAILED' WHERE status IN ('UPLOADING', 'PROCESSING')";
            case 21:
                // Messages, attachments and generated files go with it through ON DELETE CASCADE.
                return "DELETE FROM conversations WHERE id = ?";
            case 22:
                return "UPDATE conversations SET pinned = ?, updatedAt = ? WHERE id = ?";
            case 23:
                return "UPDATE conversations SET title = ?, updatedAt = ? WHERE id = ?";
            case 24:
                return "UPDATE conversations SET archived = 1, updatedAt = ? WHERE id = ?";
            case 25:
                return "UPDATE conversations SET draft = ? WHERE id = ?";
            default:
                return "UPDATE conversations SET title = ?, updatedAt = ?, lastMessagePreview = ? WHERE id = ?";
        }
    }
}
