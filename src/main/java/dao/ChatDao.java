package dao;

import java.util.List;

/** The index form of a list's item key (kind 5, the pending attachments row): index -> key(items[index]). */
public final class ChatDao implements U3.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List items;

    public ChatDao(int kind, kotlin.jvm.functions.Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object k(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
