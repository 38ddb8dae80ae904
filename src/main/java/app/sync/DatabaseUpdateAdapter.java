/*
 * Supplies the SQL and the binding for updating a whole message, attachment or generated-file row,
 * located by its id. d returns an UPDATE that sets every column, and f passes the entity's fields
 * in column order, then its id once more for the WHERE clause. The statement therefore has one
 * more position than the insert form. Kind 0 is messages, 1 is attachments and any other value is
 * generated_files, which differs from DatabaseInsertAdapter, where 3 selects attachments.
 */
package app.sync;

import com.fenlerel.app.data.AppDatabase_Impl;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseUpdateAdapter extends o1.i_2 {
    // Selects the table this adapter updates.
    public final int kind;
    public final ChatDao dao;

    public DatabaseUpdateAdapter(ChatDao dao, AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0: {
                // The id is both set and matched, and f passes the same id to both, so a row's id
                // never changes through this adapter. An id with no matching row updates nothing
                // and raises no error.
                return "UPDATE `messages` SET `id` = ?,`conversationId` = ?,`role` = ?,`content` = ?,`reasoning` = ?,`createdAt` = ?,`status` = ?,`reasoningStatus` = ?,`toolStatus` = ?,`toolActivity` = ?,`errorMessage` = ? WHERE `id` = ?";
            }
            case 1: {
                return "UPDATE `attachments` SET `id` = ?,`messageId` = ?,`filename` = ?,`mimeType` = ?,`byteSize` = ?,`localUri` = ?,`remoteReference` = ?,`status` = ?,`progress` = ?,`error` = ? WHERE `id` = ?";
            }
            default: {
                // The default case covers kind 2 and every larger value.
                return "UPDATE `generated_files` SET `id` = ?,`messageId` = ?,`filename` = ?,`mimeType` = ?,`byteSize` = ?,`viewUrl` = ?,`downloadUrl` = ?,`status` = ?,`progress` = ?,`savedUri` = ?,`error` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void f(t1.i_2 statement, Object entity) {
        switch (kind) {
            case 0: {
                // A mismatched entity type throws ClassCastException at this cast, as in each case
                // below.
                MessageEntity _messageEntity = (MessageEntity) entity;
                statement.w(_messageEntity.id, 1);
                statement.w(_messageEntity.conversationId, 2);
                final converters.Converters _tmpConverters = this.dao.__converters;
                final MessageRole _tmpRole = _messageEntity.role;
                // Enum fields are written by name(), and a null role throws here before anything
                // past position 2 is bound.
                Intrinsics.checkNotNullParameter(_tmpRole, "value");
                final String _tmp = _tmpRole.name();
                statement.w(_tmp, 3);
                statement.w(_messageEntity.content, 4);
                final String _tmpReasoning;
                _tmpReasoning = _messageEntity.reasoning;
                // Null reasoning goes to v with its position alone; the same applies to toolStatus
                // and errorMessage.
                if (_tmpReasoning == null) {
                    statement.v(5);
                } else {
                    statement.w(_tmpReasoning, 5);
                }
                statement.I(_messageEntity.createdAt, 6);
                final MessageStatus _tmpStatus = _messageEntity.status;
                Intrinsics.checkNotNullParameter(_tmpStatus, "value");
                final String _tmp_1 = _tmpStatus.name();
                statement.w(_tmp_1, 7);
                final ReasoningStatus _tmpReasoningStatus = _messageEntity.reasoningStatus;
                Intrinsics.checkNotNullParameter(_tmpReasoningStatus, "value");
                final String _tmp_2 = _tmpReasoningStatus.name();
                statement.w(_tmp_2, 8);
                final String _tmpToolStatus;
                _tmpToolStatus = _messageEntity.toolStatus;
                if (_tmpToolStatus == null) {
                    statement.v(9);
                } else {
                    statement.w(_tmpToolStatus, 9);
                }
                statement.w(_messageEntity.toolActivity, 10);
                final String _tmpErrorMessage;
                _tmpErrorMessage = _messageEntity.errorMessage;
                if (_tmpErrorMessage == null) {
                    statement.v(11);
                } else {
                    statement.w(_tmpErrorMessage, 11);
                }
                // Position 12 is the WHERE id and repeats the value given at position 1.
                statement.w(_messageEntity.id, 12);
                break;
            }
            case 1: {
                AttachmentEntity _attachmentEntity = (AttachmentEntity) entity;
                statement.w(_attachmentEntity.id, 1);
                // Every column is overwritten, including filename and localUri, so the caller must
                // pass a fully populated entity rather than only the changed fields.
                // AttachmentEntity.copy provides such an entity.
                statement.w(_attachmentEntity.messageId, 2);
                statement.w(_attachmentEntity.filename, 3);
                statement.w(_attachmentEntity.mimeType, 4);
                statement.I(_attachmentEntity.byteSize, 5);
                statement.w(_attachmentEntity.localUri, 6);
                // Only remoteReference and error can be null here, and both use the v branch when
                // null.
                final String _tmpRemoteReference = _attachmentEntity.remoteReference;
                if (_tmpRemoteReference == null) {
                    statement.v(7);
                } else {
                    statement.w(_tmpRemoteReference, 7);
                }
                final converters.Converters _tmpConverters = this.dao.__converters;
                final AttachmentStatus _tmpStatus = _attachmentEntity.status;
                Intrinsics.checkNotNullParameter(_tmpStatus, "value");
                final String _tmp = _tmpStatus.name();
                statement.w(_tmp, 8);
                // progress is an int widened to long, and the schema stores it in an INTEGER
                // column that defaults to 0.
                statement.I((long) _attachmentEntity.progress, 9);
                final String _tmpError;
                _tmpError = _attachmentEntity.error;
                if (_tmpError == null) {
                    statement.v(10);
                } else {
                    statement.w(_tmpError, 10);
                }
                // Position 11 is the WHERE id: ten set values plus the key.
                statement.w(_attachmentEntity.id, 11);
                break;
            }
            default: {
                GeneratedFileEntity _generatedFileEntity = (GeneratedFileEntity) entity;
                statement.w(_generatedFileEntity.id, 1);
                statement.w(_generatedFileEntity.messageId, 2);
                statement.w(_generatedFileEntity.filename, 3);
                statement.w(_generatedFileEntity.mimeType, 4);
                statement.I((long) _generatedFileEntity.byteSize, 5);
                statement.w(_generatedFileEntity.viewUrl, 6);
                statement.w(_generatedFileEntity.downloadUrl, 7);
                final converters.Converters _tmpConverters = this.dao.__converters;
                final GeneratedFileStatus _tmpStatus = _generatedFileEntity.status;
                Intrinsics.checkNotNullParameter(_tmpStatus, "value");
                final String _tmp = _tmpStatus.name();
                statement.w(_tmp, 8);
                statement.I((long) _generatedFileEntity.progress, 9);
                // savedUri and error each choose v or w on their own, at positions 10 and 11.
                final String _tmpSavedUri;
                _tmpSavedUri = _generatedFileEntity.savedUri;
                if (_tmpSavedUri == null) {
                    statement.v(10);
                } else {
                    statement.w(_tmpSavedUri, 10);
                }
                final String _tmpError;
                _tmpError = _generatedFileEntity.error;
                if (_tmpError == null) {
                    statement.v(11);
                } else {
                    statement.w(_tmpError, 11);
                }
                // Position 12 locates the generated_files row by id, matching position 1 again.
                statement.w(_generatedFileEntity.id, 12);
                break;
            }
        }
    }
}
