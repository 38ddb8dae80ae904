package q;

import java.util.List;

/**
 * The index form of a list's item key: index -> key(items[index]) (kinds 4 and 6 for the
 * conversation and message lists, 5 for the pending attachments row).
 */
public final class F_2 implements U3.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List items;

    public F_2(int kind, kotlin.jvm.functions.Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object k(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
