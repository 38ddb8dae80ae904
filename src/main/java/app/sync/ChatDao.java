/*
 * Builds one data-access object over a single database and exposes suspend-style reads and writes
 * for conversations, messages, attachments and generated files. Reads pass a query and a
 * row-mapping kind to QueryRows. Writes pass a small Callable or an inline lambda to
 * CoroutinesRoom.execute. The callables reach back into this object's public adapter, statement
 * and writer fields, so those fields are shared state and the constructor sets all of them before
 * any method can run. DeleteNotIn, InsertEntity, TouchConversation, DeleteAllRows and the inline
 * lambdas call database.c() before their statement, q() only after it returns, and k() in a
 * finally block.
 */
package app.sync;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import adapters.InsertAdapter;
import adapters.UpdateAdapter;
import adapters.WriteStatement;
import cache.StatementCache;
import com.fenlerel.app.data.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatDao {
    /**
     * The one database every adapter, writer and callable here works against; __db and db below
     * refer to this same instance.
     */
    public final AppDatabase_Impl database;
    public final InsertAdapter messageInsertAdapter;
    public final DatabaseInsertAdapter conversationInsertAdapter;
    public final DatabaseInsertAdapter attachmentInsertAdapter;
    /**
     * deleteChatCallable binds the conversation id at index 1 of this statement.
     */
    public final WriteStatement conversationDeleteAdapter;
    public final WriteStatement messageDeleteAdapter;
    public final WriteStatement attachmentDeleteAdapter;
    /**
     * TouchConversation binds a long timestamp at index 1 and a conversation id at index 2 to this
     * statement.
     */
    public final WriteStatement generatedFileDeleteAdapter;
    /**
     * DeleteNotIn kind 3 binds the draft text at index 1 and the conversation id at index 2 to
     * this statement.
     */
    public final WriteStatement conversationUpdateAdapter;
    public final WriteStatement messageUpdateAdapter;
    /**
     * DeleteAllRows executes this statement without binding any argument.
     */
    public final WriteStatement attachmentUpdateAdapter;
    /**
     * Each writer pairs an insert adapter with an update adapter built over the same database;
     * i(entity) is the only call made on a writer in these files.
     */
    public final I1.c_2 conversationWriter;
    public final I1.c_2 messageWriter;
    public final I1.c_2 attachmentWriter;
    public final I1.c_2 generatedFileWriter;
    // The names Room's generated code and the callables read; each points at the adapter or
    // statement above whose SQL does that job (see adapters.WriteStatement).
    public final AppDatabase_Impl __db;
    public final AppDatabase_Impl db;
    public final converters.Converters __converters = new converters.Converters();
    public final o1.i_2 __insertAdapterOfConversationEntity;
    public final o1.i_2 __updateAdapterOfConversationEntity;
    public final o1.i_2 __insertAdapterOfAttachmentEntity;
    public final o1.i_2 __updateAdapterOfAttachmentEntity;
    public final o1.i_2 __insertAdapterOfGeneratedFileEntity;
    public final o1.i_2 __updateAdapterOfGeneratedFileEntity;
    public final o1.z_2 __preparedStmtOfAttachmentFlagUpdate;
    public final o1.z_2 __preparedStmtOfAttachmentStatusUpdate;
    public final o1.z_2 __preparedStmtOfAttachmentProgressUpdate;
    public ChatDao(AppDatabase_Impl appDatabase_Impl) {
        // Assigned before any adapter is built; the field is declared final further down, so the
        // constructor must assign it exactly once.
        this.statementCache = new StatementCache(16);
        this.database = appDatabase_Impl;
        // Kind 8 here differs from the kind 7 InsertAdapter inside conversationWriter, and this
        // object is not the insert adapter used by messageWriter.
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
        // The leading 7 is the same for all four writers; only the insert and update adapters
        // passed with it differ.
        this.conversationWriter = new I1.c_2(7, new InsertAdapter(appDatabase_Impl, 7), new UpdateAdapter(appDatabase_Impl, 1));
        this.messageWriter = new I1.c_2(7, new DatabaseInsertAdapter(this, appDatabase_Impl, 0), new DatabaseUpdateAdapter(this, appDatabase_Impl, 0));
        this.attachmentWriter = new I1.c_2(7, new DatabaseInsertAdapter(this, appDatabase_Impl, 1), new DatabaseUpdateAdapter(this, appDatabase_Impl, 1));
        this.generatedFileWriter = new I1.c_2(7, new DatabaseInsertAdapter(this, appDatabase_Impl, 2), new DatabaseUpdateAdapter(this, appDatabase_Impl, 2));
        this.__db = appDatabase_Impl;
        this.db = appDatabase_Impl;
        // These are new InsertAdapter and UpdateAdapter objects with kinds 7 and 1, separate from
        // the instances inside conversationWriter.
        this.__insertAdapterOfConversationEntity = new InsertAdapter(appDatabase_Impl, 7);
        this.__updateAdapterOfConversationEntity = new UpdateAdapter(appDatabase_Impl, 1);
        // Kinds 3 and 4 insert or replace attachments and generated files.
        this.__insertAdapterOfAttachmentEntity = this.conversationInsertAdapter;
        // A new instance with kind 1, matching the kind of the update adapter inside
        // attachmentWriter but not the same object.
        this.__updateAdapterOfAttachmentEntity = new DatabaseUpdateAdapter(this, appDatabase_Impl, 1);
        // The same object as attachmentInsertAdapter (kind 4), so both fields share one instance.
        this.__insertAdapterOfGeneratedFileEntity = this.attachmentInsertAdapter;
        this.__updateAdapterOfGeneratedFileEntity = new DatabaseUpdateAdapter(this, appDatabase_Impl, 2);
        // These three fields alias WriteStatement objects already held above, so each pair of
        // fields shares one statement object.
        this.__preparedStmtOfAttachmentFlagUpdate = this.messageDeleteAdapter;
        this.__preparedStmtOfAttachmentStatusUpdate = this.attachmentDeleteAdapter;
        this.__preparedStmtOfAttachmentProgressUpdate = this.messageUpdateAdapter;
    }
    public final StatementCache statementCache;
    public final Object loadConversations(Continuation<? super List<ConversationEntity>> continuation) {
        // The SQL has no placeholders. Rows come back in ascending updatedAt order, so a
        // conversation updated at 100 is listed before one updated at 200.
        o1.x_2 query = o1.x_2.h("SELECT * FROM conversations ORDER BY updatedAt ASC", 0);
        // Passing false runs the read outside a transaction. The CancellationSignal lets Room
        // cancel the query if the calling coroutine is cancelled. QueryRows kind 0 maps each row
        // to a ConversationEntity.
        return CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new QueryRows(this, query, 0),
                continuation
        );
    }

    // The members below take a Continuation last, so Kotlin calls them as suspend functions.
    public final Object allAttachments(Continuation<? super List<AttachmentEntity>> continuation) {
        // QueryRows kind 2 maps attachment rows. There is no ORDER BY, so the list follows
        // whatever order the database returns.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new QueryRows(this, o1.x_2.h("SELECT * FROM attachments", 0), 2), continuation);
    }

    public final Object allGeneratedFiles(Continuation<? super List<GeneratedFileEntity>> continuation) {
        // QueryRows kind 3 maps generated-file rows, again with no ordering.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new QueryRows(this, o1.x_2.h("SELECT * FROM generated_files", 0), 3), continuation);
    }

    public final Object upsertConversation(ConversationEntity conversation, Continuation<? super Unit> continuation) {
        // Passes true as the inTransaction flag. The lambda still brackets the write with c(), q()
        // and k(), and it returns Unit.INSTANCE so the Kotlin caller receives Unit.
        return CoroutinesRoom.execute(database, true, () -> {
            database.c();
            try {
                // If i throws, q() is skipped but k() still runs in finally, and the exception
                // propagates through execute to the caller.
                conversationWriter.i(conversation);
                database.q();
            } finally {
                database.k();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object upsertMessage(MessageEntity message, Continuation<? super Unit> continuation) {
        // InsertEntity kind 0 runs messageWriter.i with the same c(), q() and k() bracketing as
        // upsertConversation.
        return CoroutinesRoom.execute(database, true, new InsertEntity(this, message, 0), continuation);
    }

    public final Object upsertAttachment(AttachmentEntity attachment, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AttachmentWriteTask(this, attachment, 0), continuation);
    }

    public final Object upsertGeneratedFile(GeneratedFileEntity generatedFile, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new GeneratedFileWriteTask(this, generatedFile, 0), continuation);
    }

    public final Object deleteMissingMessages(String conversationId, List<String> keepIds, Continuation<? super Unit> continuation) {
        // Copying into a new ArrayList keeps later changes to the caller's list out of the
        // deletion. A null keepIds throws NullPointerException here, before any task is queued.
        // DeleteNotIn kind 0 removes this conversation's messages whose ids are not in the copy.
        return CoroutinesRoom.execute(database, true, new DeleteNotIn(this, new ArrayList(keepIds), conversationId, 0), continuation);
    }

    public final Object deleteMissingAttachments(String messageId, List<String> keepIds, Continuation<? super Unit> continuation) {
        // Kind 1 removes attachments of this message whose ids are not in the copied list.
        return CoroutinesRoom.execute(database, true, new DeleteNotIn(this, new ArrayList(keepIds), messageId, 1), continuation);
    }

    public final Object deleteMissingGeneratedFiles(String messageId, List<String> keepIds, Continuation<? super Unit> continuation) {
        // Kind 2 does the same for the message's generated files.
        return CoroutinesRoom.execute(database, true, new DeleteNotIn(this, new ArrayList(keepIds), messageId, 2), continuation);
    }

    public final Object updateDraft(String draft, String conversationId, Continuation<? super Unit> continuation) {
        // The three-argument DeleteNotIn constructor sets kind 3 and stores draft in keepId and
        // conversationId in keepIds. call() then binds them at indexes 1 and 2 of
        // conversationUpdateAdapter.
        return CoroutinesRoom.execute(database, true, new DeleteNotIn(this, draft, conversationId), continuation);
    }

    // The chat screen saves the typed text under this name, debounced.
    public final Object saveEvent(String draft, String conversationId, Continuation<? super Unit> continuation) {
        // Passes the arguments in the same order as updateDraft, so its result and failures are
        // the same.
        return updateDraft(draft, conversationId, continuation);
    }

    public final Object toggleChatPinned(String conversationId, boolean pinned, long updatedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AttachmentFlagUpdate(this, pinned, updatedAt, conversationId), continuation);
    }

    /**
     * Deletes one conversation; its messages, attachments and generated files follow by cascade.
     */
    public final Callable<Unit> deleteChatCallable(String conversationId) {
        // The Callable is only built here; nothing touches the database until the caller invokes
        // call(), and each invocation obtains its own statement from
        // conversationDeleteAdapter.a().
        return () -> {
            t1.i_2 statement = conversationDeleteAdapter.a();
            statement.w(conversationId, 1);
            try {
                database.c();
                try {
                    statement.a();
                    database.q();
                } finally {
                    database.k();
                }
            } finally {
                // This outer finally passes the statement to e() even when c(), the execution or
                // k() throws.
                conversationDeleteAdapter.e(statement);
            }
            return Unit.INSTANCE;
        };
    }
}
