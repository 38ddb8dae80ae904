/*
 * A one-argument function that looks up the item at an integer index in items and returns null.
 * Every mode branch does the same: a non-Number argument throws ClassCastException and an index
 * outside the list throws IndexOutOfBoundsException.
 */
package app.chat4;

import kotlin.jvm.functions.Function1;
import intrinsics.LambdaBase;

import java.util.List;

public final class ListItemAccessor extends LambdaBase implements Function1<Object, Object> {
    /**
     * Selects a branch in invoke; every value behaves the same.
     */
    public final int mode;
    public final List items;

    public ListItemAccessor(int mode, List items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int index = ((Number)obj).intValue();
                this.items.get(index);
                return null;

            case 1:
                int index2 = ((Number)obj).intValue();
                this.items.get(index2);
                return null;

            default:
                int index3 = ((Number)obj).intValue();
                this.items.get(index3);
                return null;
        }
    }
}
