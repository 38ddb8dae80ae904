package lookup;

/**
 * Stand-in for RecyclerView's GridLayoutManager.DefaultSpanSizeLookup (RecyclerView is not served):
 * the smallest working replacement, every item spans one column.
 */
public final class DefaultLookup {
    public static final DefaultLookup DEFAULT = new DefaultLookup();

    public int getSpanSize(int position) {
        return 1;
    }
}
