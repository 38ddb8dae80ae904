/*
 * Writes one ConversationEntity through the dao's conversation insert adapter or update adapter,
 * between the database's c and k calls. q is reached only when the adapter call returns normally,
 * and the result is Unit.
 */
package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ConversationWriteTask implements Callable {
    // 0 inserts the conversation, anything else updates it.
    public final int kind;
    public final ChatDao dao;
    public final ConversationEntity conversation;

    public ConversationWriteTask(ChatDao chatDao, ConversationEntity conversationEntity, int i) {
        this.kind = i;
        this.dao = chatDao;
        this.conversation = conversationEntity;
    }

    public final Object call() {
        switch (kind) {
            case 0: {
                final o1.r_2 _db = this.dao.__db;
                _db.c();
                try {
                    this.dao.__insertAdapterOfConversationEntity.g(this.conversation);
                    _db.q();
                    final Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    // k sits in finally, so it runs even when the adapter call throws. In that
                    // case q is skipped and the exception reaches whoever called call.
                    _db.k();
                }
            }
            default: {
                final o1.r_2 _db = this.dao.__db;
                _db.c();
                try {
                    this.dao.__updateAdapterOfConversationEntity.i(this.conversation);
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
