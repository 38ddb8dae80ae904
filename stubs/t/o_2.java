package t;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/** Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo: a index, m offset, n size. */
public final class o_2 {
    public final LazyListItemInfo real;
    public final int a;
    public final int m;
    public final int n;

    public o_2(LazyListItemInfo real) {
        this.real = real;
        this.a = real.getIndex();
        this.m = real.getOffset();
        this.n = real.getSize();
    }
}
