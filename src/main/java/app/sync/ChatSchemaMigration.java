/*
 * Supplies schema steps for the chat database: the start and end versions go to the superclass,
 * and version picks which block of SQL a hands to k. Step 0 adds a draft column and two message
 * status columns, plus the attachments table. Step 1 adds two message columns for tool activity
 * and errors, plus the generated_files table. Any other value adds a temporary column to
 * conversations.
 */
package app.sync;

public final class ChatSchemaMigration extends p1.a_2 {
    // Selects which schema step this migration applies.
    public final int version;

    public ChatSchemaMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void a(t1.b_2 db) {
        switch (version) {
            case 0: {
                // SQLite accepts an added NOT NULL column only when it has a non-null default, and
                // existing rows take that default, here an empty draft.
                db.k("ALTER TABLE conversations ADD COLUMN draft TEXT NOT NULL DEFAULT ''");
                db.k("ALTER TABLE messages ADD COLUMN reasoningStatus TEXT NOT NULL DEFAULT 'NONE'");
                db.k("ALTER TABLE messages ADD COLUMN toolStatus TEXT DEFAULT NULL");
                // The columns match AttachmentEntity's fields and the insert adapter's column
                // list. status defaults to 'SELECTED', the same text the adapters write for
                // AttachmentStatus.SELECTED, and deleting a message is declared to cascade to its
                // attachments. ALTER TABLE has no IF NOT EXISTS form, so rerunning this step on a
                // schema that already has these columns fails at the first statement.
                db.k(
                    "CREATE TABLE IF NOT EXISTS attachments (\n" +
                    "                        id TEXT NOT NULL PRIMARY KEY,\n" +
                    "                        messageId TEXT NOT NULL,\n" +
                    "                        filename TEXT NOT NULL,\n" +
                    "                        mimeType TEXT NOT NULL,\n" +
                    "                        byteSize INTEGER NOT NULL,\n" +
                    "                        localUri TEXT NOT NULL,\n" +
                    "                        remoteReference TEXT,\n" +
                    "                        status TEXT NOT NULL DEFAULT 'SELECTED',\n" +
                    "                        progress INTEGER NOT NULL DEFAULT '0',\n" +
                    "                        error TEXT,\n" +
                    "                        FOREIGN KEY(messageId) REFERENCES messages(id) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                    "                    )"
                );
                // Indexes the column the foreign key points from, so lookups and cascades by
                // message need not scan the whole table.
                db.k("CREATE INDEX IF NOT EXISTS index_attachments_messageId ON attachments(messageId)");
                break;
            }
            case 1: {
                db.k("ALTER TABLE messages ADD COLUMN toolActivity TEXT NOT NULL DEFAULT ''");
                db.k("ALTER TABLE messages ADD COLUMN errorMessage TEXT DEFAULT NULL");
                db.k(
                    "CREATE TABLE IF NOT EXISTS generated_files (\n" +
                    "                        id TEXT NOT NULL PRIMARY KEY,\n" +
                    "                        messageId TEXT NOT NULL,\n" +
                    "                        filename TEXT NOT NULL,\n" +
                    "                        mimeType TEXT NOT NULL,\n" +
                    "                        byteSize INTEGER NOT NULL,\n" +
                    "                        viewUrl TEXT NOT NULL,\n" +
                    "                        downloadUrl TEXT NOT NULL,\n" +
                    "                        status TEXT NOT NULL DEFAULT 'AVAILABLE',\n" +
                    "                        progress INTEGER NOT NULL DEFAULT '0',\n" +
                    "                        savedUri TEXT,\n" +
                    "                        error TEXT,\n" +
                    "                        FOREIGN KEY(messageId) REFERENCES messages(id) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                    "                    )"
                );
                db.k("CREATE INDEX IF NOT EXISTS index_generated_files_messageId ON generated_files(messageId)");
                break;
            }
            default: {
                db.k("ALTER TABLE conversations ADD COLUMN temporary INTEGER NOT NULL DEFAULT 0");
                break;
            }
        }
    }
}
