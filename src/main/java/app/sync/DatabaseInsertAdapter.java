/*
 * Supplies the SQL and the value binding for inserting messages, attachments and generated files.
 * kind chooses the table and whether a row with an existing id is rejected or replaced. d returns
 * the INSERT text, and f casts the entity to the matching type and passes each field with a
 * position number that follows the column order in that text. Nullable fields go to v with only
 * their position, other fields go to w or I, and enum fields are written as their name().
 */
package app.sync;

import com.fenlerel.app.data.AppDatabase_Impl;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseInsertAdapter extends o1.i_2 {
    // Selects the table and conflict strategy of this adapter.
    public final int kind;
    public final ChatDao dao;

    public DatabaseInsertAdapter(ChatDao dao, AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0: {
                // Kind 0 is a plain INSERT into messages, so an existing id makes SQLite abort the
                // statement with a constraint error.
                return "INSERT INTO `messages` (`id`,`conversationId`,`role`,`content`,`reasoning`,`createdAt`,`status`,`reasoningStatus`,`toolStatus`,`toolActivity`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 1: {
                // Kind 1 handles conflicts the same way for attachments; kind 3 lists the same
                // columns but replaces.
                return "INSERT INTO `attachments` (`id`,`messageId`,`filename`,`mimeType`,`byteSize`,`localUri`,`remoteReference`,`status`,`progress`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 2: {
                return "INSERT INTO `generated_files` (`id`,`messageId`,`filename`,`mimeType`,`byteSize`,`viewUrl`,`downloadUrl`,`status`,`progress`,`savedUri`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 3: {
                // INSERT OR REPLACE deletes a row whose id already exists and writes the new one.
                // Kind 3 therefore acts as an upsert for attachments, and the default case does
                // the same for generated_files.
                return "INSERT OR REPLACE INTO `attachments` (`id`,`messageId`,`filename`,`mimeType`,`byteSize`,`localUri`,`remoteReference`,`status`,`progress`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // Every kind other than 0 to 3 lands here, so 4 and higher all mean
                // generated_files with replace.
                return "INSERT OR REPLACE INTO `generated_files` (`id`,`messageId`,`filename`,`mimeType`,`byteSize`,`viewUrl`,`downloadUrl`,`status`,`progress`,`savedUri`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void f(t1.i_2 statement, Object entity) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 is paired with anything but a
                // MessageEntity, and the same holds for each case below.
                MessageEntity _messageEntity = (MessageEntity) entity;
                statement.w(_messageEntity.id, 1);
                statement.w(_messageEntity.conversationId, 2);
                final converters.Converters _tmpConverters = this.dao.__converters;
                final MessageRole _tmpRole = _messageEntity.role;
                // Throws if role is null. Otherwise role is written at position 3 as its constant
                // name, so renaming a MessageRole constant changes the text that gets stored.
                Intrinsics.checkNotNullParameter(_tmpRole, "value");
                final String _tmp = _tmpRole.name();
                statement.w(_tmp, 3);
                statement.w(_messageEntity.content, 4);
                final String _tmpReasoning;
                _tmpReasoning = _messageEntity.reasoning;
                // reasoning is nullable: null goes to v with position 5 alone, and anything else
                // goes to w. toolStatus and errorMessage below follow the same pattern.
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
                // reasoningStatus is written by name like status. The schema's default 'NONE'
                // fills rows that existed before this column was added.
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
                // toolActivity has no null branch, in line with its NOT NULL DEFAULT '' column.
                statement.w(_messageEntity.toolActivity, 10);
                final String _tmpErrorMessage;
                _tmpErrorMessage = _messageEntity.errorMessage;
                if (_tmpErrorMessage == null) {
                    statement.v(11);
                } else {
                    statement.w(_tmpErrorMessage, 11);
                }
                break;
            }
            case 1: {
                // Positions 1 to 10 follow the attachments column list in d. remoteReference and
                // error are the only nullable fields and take the v branch when null.
                AttachmentEntity _attachmentEntity = (AttachmentEntity) entity;
                statement.w(_attachmentEntity.id, 1);
                statement.w(_attachmentEntity.messageId, 2);
                statement.w(_attachmentEntity.filename, 3);
                statement.w(_attachmentEntity.mimeType, 4);
                statement.I(_attachmentEntity.byteSize, 5);
                statement.w(_attachmentEntity.localUri, 6);
                final String _tmpRemoteReference = _attachmentEntity.remoteReference;
                if (_tmpRemoteReference == null) {
                    statement.v(7);
                } else {
                    statement.w(_tmpRemoteReference, 7);
                }
                final converters.Converters _tmpConverters = this.dao.__converters;
                final AttachmentStatus _tmpStatus = _attachmentEntity.status;
                // Status is written as its name, so UPLOADING becomes "UPLOADING", the same form
                // as the schema default 'SELECTED'.
                Intrinsics.checkNotNullParameter(_tmpStatus, "value");
                final String _tmp = _tmpStatus.name();
                statement.w(_tmp, 8);
                // progress is an int widened to long for I, while byteSize above is already a
                // long.
                statement.I((long) _attachmentEntity.progress, 9);
                final String _tmpError;
                _tmpError = _attachmentEntity.error;
                if (_tmpError == null) {
                    statement.v(10);
                } else {
                    statement.w(_tmpError, 10);
                }
                break;
            }
            case 2: {
                // Generated files bind 11 values: viewUrl and downloadUrl are always written,
                // while savedUri and error may be null.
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
                // Throws if status is null, before any of the remaining positions are bound.
                Intrinsics.checkNotNullParameter(_tmpStatus, "value");
                final String _tmp = _tmpStatus.name();
                statement.w(_tmp, 8);
                statement.I((long) _generatedFileEntity.progress, 9);
                final String _tmpSavedUri;
                _tmpSavedUri = _generatedFileEntity.savedUri;
                // savedUri and error each make their own null check, deciding whether v or w
                // receives position 10 or 11.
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
                break;
            }
            case 3: {
                // Binds exactly like case 1. Only the SQL from d differs, so a repeated id
                // replaces the row instead of failing.
                AttachmentEntity _attachmentEntity = (AttachmentEntity) entity;
                statement.w(_attachmentEntity.id, 1);
                statement.w(_attachmentEntity.messageId, 2);
                statement.w(_attachmentEntity.filename, 3);
                statement.w(_attachmentEntity.mimeType, 4);
                statement.I(_attachmentEntity.byteSize, 5);
                statement.w(_attachmentEntity.localUri, 6);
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
                statement.I((long) _attachmentEntity.progress, 9);
                final String _tmpError;
                _tmpError = _attachmentEntity.error;
                if (_tmpError == null) {
                    statement.v(10);
                } else {
                    statement.w(_tmpError, 10);
                }
                break;
            }
            default: {
                // Binds exactly like case 2, paired with the replacing generated_files SQL.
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
                break;
            }
        }
    }
}
