package O3;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;

/** Stand-in for kotlin.enums.EnumEntriesList under the plain name O3.EnumEntriesList: a wrapper of the real EnumEntries. */
public final class EnumEntriesList extends AbstractList implements a_2 {
    public final EnumEntries real;

    public EnumEntriesList(EnumEntries real) {
        this.real = real;
    }

    public int getSize() {
        return real.size();
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }
}
