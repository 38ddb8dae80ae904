/*
 * Writes one AttachmentEntity through either the dao's insert adapter or its update adapter. The
 * write is wrapped in the database's c and k calls, and q is reached only when the adapter call
 * returns without throwing. The result is Unit on either branch.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AttachmentWriteTask implements Callable {
    // 0 inserts the attachment, anything else updates it.
    public final int kind;
    public final ChatDao dao;
    public final AttachmentEntity attachment;

    public AttachmentWriteTask(ChatDao chatDao, AttachmentEntity attachmentEntity, int i) {
        this.kind = i;
        this.dao = chatDao;
        this.attachment = attachmentEntity;
    }

    public final Object call() {
        switch (kind) {
            case 0: {
                final o1.r_2 _db = this.dao.__db;
                // c is called before the try, so if c itself throws, k in the finally is never
                // reached.
                _db.c();
                try {
                    this.dao.__insertAdapterOfAttachmentEntity.g(this.attachment);
                    _db.q();
                    final Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    _db.k();
                }
            }
            default: {
                final o1.r_2 _db = this.dao.__db;
                _db.c();
                try {
                    this.dao.__updateAdapterOfAttachmentEntity.i(this.attachment);
                    _db.q();
                    final Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    _db.k();
                }
            }
        }
    }
}
