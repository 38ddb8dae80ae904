/*
 * Runs a query against the DAO's database and maps every row of the resulting Cursor into a list
 * of entities. The kind picks the row shape: conversations for 0 and 5, messages for 1, 4 and 6,
 * attachments for 2 and 7, and generated files for 3 and every other value. Each branch looks up
 * column indexes by name once, presizes an ArrayList to the row count, builds one entity per row
 * and closes the cursor in finally. Kinds 0 to 4 also call query.j() at the end of each call(),
 * whereas kinds 5 to 8 call it from finalize().
 */
package app.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryRows implements Callable {
    /**
     * Chooses both the row mapping in call() and whether finalize() calls query.j().
     */
    public final int kind;
    /**
     * Held for the object's whole lifetime because finalize() may still use it after call() has
     * returned.
     */
    public final o1.x_2 query;
    public final ChatDao dao;

    public QueryRows(ChatDao dao, o1.x_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The cursor is closed in finally, so it is released even if a column lookup or
                // entity construction throws.
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    // Each lookup yields an int that the getters in the loop use as the column
                    // index; the lookups run once before the loop rather than once per row.
                    int id = A1.A_2.z(query, "id");
                    int title = A1.A_2.z(query, "title");
                    int createdAt = A1.A_2.z(query, "createdAt");
                    int updatedAt = A1.A_2.z(query, "updatedAt");
                    int lastMessagePreview = A1.A_2.z(query, "lastMessagePreview");
                    int pinned = A1.A_2.z(query, "pinned");
                    int archived = A1.A_2.z(query, "archived");
                    int draft = A1.A_2.z(query, "draft");
                    int temporary = A1.A_2.z(query, "temporary");
                    // getCount presizes the list; a query with no rows returns an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // pinned, archived and temporary become booleans through != 0, so 1 gives
                        // true, 0 gives false and any other nonzero value also gives true. title,
                        // lastMessagePreview and draft are read with getString without an isNull
                        // check.
                        arrayList.add(new ConversationEntity(query.getString(id), query.getString(title), query.getLong(createdAt), query.getLong(updatedAt), query.getString(lastMessagePreview), query.getInt(pinned) != 0, query.getInt(archived) != 0, query.getString(draft), query.getInt(temporary) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before j() is called on the query.
                    query.close();
                    this.query.j();
                }
            }
            case 1: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int conversationId = A1.A_2.z(query, "conversationId");
                    int role = A1.A_2.z(query, "role");
                    int content = A1.A_2.z(query, "content");
                    // reasoning, toolStatus and errorMessage are the columns checked with isNull
                    // below, so SQL NULL in them becomes Java null.
                    int reasoning = A1.A_2.z(query, "reasoning");
                    int createdAt = A1.A_2.z(query, "createdAt");
                    int status = A1.A_2.z(query, "status");
                    int reasoningStatus = A1.A_2.z(query, "reasoningStatus");
                    int toolStatus = A1.A_2.z(query, "toolStatus");
                    int toolActivity = A1.A_2.z(query, "toolActivity");
                    int errorMessage = A1.A_2.z(query, "errorMessage");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // role, status and reasoningStatus are stored as enum constant names.
                        // valueOf throws IllegalArgumentException for a name matching no constant
                        // and NullPointerException for a null string, which aborts the whole read.
                        // toolActivity is read without an isNull check, while toolStatus may come
                        // back null.
                        arrayList.add(new MessageEntity(query.getString(id), query.getString(conversationId), MessageRole.valueOf(query.getString(role)), query.getString(content), query.isNull(reasoning) ? null : query.getString(reasoning), query.getLong(createdAt), MessageStatus.valueOf(query.getString(status)), ReasoningStatus.valueOf(query.getString(reasoningStatus)), query.isNull(toolStatus) ? null : query.getString(toolStatus), query.getString(toolActivity), query.isNull(errorMessage) ? null : query.getString(errorMessage)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    this.query.j();
                }
            }
            case 2: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int messageId = A1.A_2.z(query, "messageId");
                    int filename = A1.A_2.z(query, "filename");
                    int mimeType = A1.A_2.z(query, "mimeType");
                    int byteSize = A1.A_2.z(query, "byteSize");
                    int localUri = A1.A_2.z(query, "localUri");
                    int remoteReference = A1.A_2.z(query, "remoteReference");
                    int status = A1.A_2.z(query, "status");
                    int progress = A1.A_2.z(query, "progress");
                    int error = A1.A_2.z(query, "error");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // byteSize is read as a long and progress as an int. remoteReference and
                        // error may be null, while localUri is read without an isNull check. An
                        // unknown status name makes AttachmentStatus.valueOf throw.
                        arrayList.add(new AttachmentEntity(query.getString(id), query.getString(messageId), query.getString(filename), query.getString(mimeType), query.getLong(byteSize), query.getString(localUri), query.isNull(remoteReference) ? null : query.getString(remoteReference), AttachmentStatus.valueOf(query.getString(status)), query.getInt(progress), query.isNull(error) ? null : query.getString(error)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    this.query.j();
                }
            }
            case 3: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int messageId = A1.A_2.z(query, "messageId");
                    int filename = A1.A_2.z(query, "filename");
                    int mimeType = A1.A_2.z(query, "mimeType");
                    int byteSize = A1.A_2.z(query, "byteSize");
                    int viewUrl = A1.A_2.z(query, "viewUrl");
                    int downloadUrl = A1.A_2.z(query, "downloadUrl");
                    int status = A1.A_2.z(query, "status");
                    int progress = A1.A_2.z(query, "progress");
                    int savedUri = A1.A_2.z(query, "savedUri");
                    int error = A1.A_2.z(query, "error");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // viewUrl and downloadUrl are read with getString directly, while savedUri
                        // and error pass through isNull; status goes through
                        // GeneratedFileStatus.valueOf.
                        arrayList.add(new GeneratedFileEntity(query.getString(id), query.getString(messageId), query.getString(filename), query.getString(mimeType), query.getLong(byteSize), query.getString(viewUrl), query.getString(downloadUrl), GeneratedFileStatus.valueOf(query.getString(status)), query.getInt(progress), query.isNull(savedUri) ? null : query.getString(savedUri), query.isNull(error) ? null : query.getString(error)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    this.query.j();
                }
            }
            // Same message mapping as kind 1, and it also calls j() in finally, as kinds 0 to 3
            // do.
            case 4: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int conversationId = A1.A_2.z(query, "conversationId");
                    int role = A1.A_2.z(query, "role");
                    int content = A1.A_2.z(query, "content");
                    int reasoning = A1.A_2.z(query, "reasoning");
                    int createdAt = A1.A_2.z(query, "createdAt");
                    int status = A1.A_2.z(query, "status");
                    int reasoningStatus = A1.A_2.z(query, "reasoningStatus");
                    int toolStatus = A1.A_2.z(query, "toolStatus");
                    int toolActivity = A1.A_2.z(query, "toolActivity");
                    int errorMessage = A1.A_2.z(query, "errorMessage");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new MessageEntity(query.getString(id), query.getString(conversationId), MessageRole.valueOf(query.getString(role)), query.getString(content), query.isNull(reasoning) ? null : query.getString(reasoning), query.getLong(createdAt), MessageStatus.valueOf(query.getString(status)), ReasoningStatus.valueOf(query.getString(reasoningStatus)), query.isNull(toolStatus) ? null : query.getString(toolStatus), query.getString(toolActivity), query.isNull(errorMessage) ? null : query.getString(errorMessage)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    this.query.j();
                }
            }
            // Same conversation mapping as kind 0, but finally only closes the cursor and leaves
            // j() to finalize().
            case 5: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int title = A1.A_2.z(query, "title");
                    int createdAt = A1.A_2.z(query, "createdAt");
                    int updatedAt = A1.A_2.z(query, "updatedAt");
                    int lastMessagePreview = A1.A_2.z(query, "lastMessagePreview");
                    int pinned = A1.A_2.z(query, "pinned");
                    int archived = A1.A_2.z(query, "archived");
                    int draft = A1.A_2.z(query, "draft");
                    int temporary = A1.A_2.z(query, "temporary");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ConversationEntity(query.getString(id), query.getString(title), query.getLong(createdAt), query.getLong(updatedAt), query.getString(lastMessagePreview), query.getInt(pinned) != 0, query.getInt(archived) != 0, query.getString(draft), query.getInt(temporary) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            // Same message mapping as kind 1, with j() left to finalize().
            case 6: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int conversationId = A1.A_2.z(query, "conversationId");
                    int role = A1.A_2.z(query, "role");
                    int content = A1.A_2.z(query, "content");
                    int reasoning = A1.A_2.z(query, "reasoning");
                    int createdAt = A1.A_2.z(query, "createdAt");
                    int status = A1.A_2.z(query, "status");
                    int reasoningStatus = A1.A_2.z(query, "reasoningStatus");
                    int toolStatus = A1.A_2.z(query, "toolStatus");
                    int toolActivity = A1.A_2.z(query, "toolActivity");
                    int errorMessage = A1.A_2.z(query, "errorMessage");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new MessageEntity(query.getString(id), query.getString(conversationId), MessageRole.valueOf(query.getString(role)), query.getString(content), query.isNull(reasoning) ? null : query.getString(reasoning), query.getLong(createdAt), MessageStatus.valueOf(query.getString(status)), ReasoningStatus.valueOf(query.getString(reasoningStatus)), query.isNull(toolStatus) ? null : query.getString(toolStatus), query.getString(toolActivity), query.isNull(errorMessage) ? null : query.getString(errorMessage)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            // Same attachment mapping as kind 2, with j() left to finalize() as for kinds 5 and 6.
            case 7: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int messageId = A1.A_2.z(query, "messageId");
                    int filename = A1.A_2.z(query, "filename");
                    int mimeType = A1.A_2.z(query, "mimeType");
                    int byteSize = A1.A_2.z(query, "byteSize");
                    int localUri = A1.A_2.z(query, "localUri");
                    int remoteReference = A1.A_2.z(query, "remoteReference");
                    int status = A1.A_2.z(query, "status");
                    int progress = A1.A_2.z(query, "progress");
                    int error = A1.A_2.z(query, "error");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new AttachmentEntity(query.getString(id), query.getString(messageId), query.getString(filename), query.getString(mimeType), query.getLong(byteSize), query.getString(localUri), query.isNull(remoteReference) ? null : query.getString(remoteReference), AttachmentStatus.valueOf(query.getString(status)), query.getInt(progress), query.isNull(error) ? null : query.getString(error)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            // Reached by kind 8 and by any value outside 0 to 7, mapping generated-file rows.
            // finalize() calls j() for kind 8 but hands any other value to super.finalize().
            default: {
                Cursor query = B2.a_2.J(this.dao.database, this.query);
                try {
                    int id = A1.A_2.z(query, "id");
                    int messageId = A1.A_2.z(query, "messageId");
                    int filename = A1.A_2.z(query, "filename");
                    int mimeType = A1.A_2.z(query, "mimeType");
                    int byteSize = A1.A_2.z(query, "byteSize");
                    int viewUrl = A1.A_2.z(query, "viewUrl");
                    int downloadUrl = A1.A_2.z(query, "downloadUrl");
                    int status = A1.A_2.z(query, "status");
                    int progress = A1.A_2.z(query, "progress");
                    int savedUri = A1.A_2.z(query, "savedUri");
                    int error = A1.A_2.z(query, "error");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new GeneratedFileEntity(query.getString(id), query.getString(messageId), query.getString(filename), query.getString(mimeType), query.getLong(byteSize), query.getString(viewUrl), query.getString(downloadUrl), GeneratedFileStatus.valueOf(query.getString(status)), query.getInt(progress), query.isNull(savedUri) ? null : query.getString(savedUri), query.isNull(error) ? null : query.getString(error)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        }
    }

    // Kinds 5 and up reuse the query across calls and release it only when collected.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Runs whenever the garbage collector finalizes this object, at no fixed time. Kinds 0 to
        // 4 already called j() in call(), so they fall through to super.finalize().
        switch (this.kind) {
            case 5:
                this.query.j();
                return;
            case 6:
                this.query.j();
                return;
            case 7:
                this.query.j();
                return;
            case 8:
                this.query.j();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
