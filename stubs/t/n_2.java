package t;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo: j visibleItemsInfo (as t.o_2), l viewportEndOffset, m totalItemsCount. */
public final class n_2 {
    public final LazyListLayoutInfo real;
    public final List<o_2> j;
    public final int l;
    public final int m;

    public n_2(LazyListLayoutInfo real) {
        this.real = real;
        List<o_2> items = new ArrayList<>();
        for (LazyListItemInfo info : real.getVisibleItemsInfo()) {
            items.add(new o_2(info));
        }
        this.j = items;
        this.l = real.getViewportEndOffset();
        this.m = real.getTotalItemsCount();
    }
}
