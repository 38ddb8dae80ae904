package app.sync;

import android.os.CancellationSignal;

import adapters.InsertAdapter;
import adapters.UpdateAdapter;
import adapters.WriteStatement;
import cache.StatementCache;
import com.fenlerel.app.data.AppDatabase_Impl;

/**
 * Holds the statements and writers for each table, all built on the same database.
 */
public final class ChatDao {
    public final AppDatabase_Impl database;
    public final InsertAdapter messageInsertAdapter;
    public final DatabaseInsertAdapter conversationInsertAdapter;
    public final DatabaseInsertAdapter attachmentInsertAdapter;
    public final WriteStatement conversationDeleteAdapter;
    public final WriteStatement messageDeleteAdapter;
    public final WriteStatement attachmentDeleteAdapter;
    public final WriteStatement generatedFileDeleteAdapter;
    public final WriteStatement conversationUpdateAdapter;
    public final WriteStatement messageUpdateAdapter;
    public final WriteStatement attachmentUpdateAdapter;
    public final I1.c_2 conversationWriter;
    public final I1.c_2 messageWriter;
    public final I1.c_2 attachmentWriter;
    public final I1.c_2 generatedFileWriter;
    /**
     * Adapters that receive this are built before the later fields are assigned, so they must not
     * read those fields while being constructed.
     */
    public ChatDao(AppDatabase_Impl appDatabase_Impl) {
        // Assigned first in the constructor even though it is declared after it.
        this.statementCache = new StatementCache(16);
        this.database = appDatabase_Impl;
        this.messageInsertAdapter = new InsertAdapter(appDatabase_Impl, 8);
        this.conversationInsertAdapter = new DatabaseInsertAdapter(this, appDatabase_Impl, 3);
        this.attachmentInsertAdapter = new DatabaseInsertAdapter(this, appDatabase_Impl, 4);
        this.conversationDeleteAdapter = new WriteStatement(appDatabase_Impl, 21);
        this.messageDeleteAdapter = new WriteStatement(appDatabase_Impl, 22);
        this.attachmentDeleteAdapter = new WriteStatement(appDatabase_Impl, 23);
        this.generatedFileDeleteAdapter = new WriteStatement(appDatabase_Impl, 24);
        this.conversationUpdateAdapter = new WriteStatement(appDatabase_Impl, 25);
        this.messageUpdateAdapter = new WriteStatement(appDatabase_Impl, 26);
        this.attachmentUpdateAdapter = new WriteStatement(appDatabase_Impl, 20);
        this.conversationWriter = new I1.c_2(7, new InsertAdapter(appDatabase_Impl, 7), new UpdateAdapter(appDatabase_Impl, 1));
        this.messageWriter = new I1.c_2(7, new DatabaseInsertAdapter(this, appDatabase_Impl, 0), new DatabaseUpdateAdapter(this, appDatabase_Impl, 0));
        this.attachmentWriter = new I1.c_2(7, new DatabaseInsertAdapter(this, appDatabase_Impl, 1), new DatabaseUpdateAdapter(this, appDatabase_Impl, 1));
        this.generatedFileWriter = new I1.c_2(7, new DatabaseInsertAdapter(this, appDatabase_Impl, 2), new DatabaseUpdateAdapter(this, appDatabase_Impl, 2));
    }
    public final StatementCache statementCache;
    /**
     * Returns conversations oldest first by updatedAt. Kind 0 makes QueryRows pass this one-off
     * query to j() after its single run instead of leaving it to finalize.
     */
    public final Object loadConversations(N3.i_2 continuation) {
        o1.x_2 query = o1.x_2.h("SELECT * FROM conversations ORDER BY updatedAt ASC", 0);
        return I1.f_2.z(
                this.database,
                new CancellationSignal(),
                new QueryRows(this, query, 0),
                continuation
        );
    }
}
