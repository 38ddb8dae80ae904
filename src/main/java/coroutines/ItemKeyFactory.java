package coroutines;

import app.sync.PendingAttachment;

/** The list key of a pending attachment (kind 7): its id. */
public final class ItemKeyFactory implements U3.c_2 {
    public final int kind;

    public ItemKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object attachment) {
        return ((PendingAttachment) attachment).id;
    }
}
