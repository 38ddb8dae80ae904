package I3;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Stand-in for kotlin.collections.builders.ListBuilder (short name c_2; internal and final in the
 * stdlib, so this is the smallest replacement): e = length, f = read-only flag, g = the shared
 * empty built list, a() = size, f() = checkIsMutable.
 */
public final class c_2 extends AbstractList<Object> implements java.util.RandomAccess {
    public static final c_2 g;

    static {
        g = new c_2(0);
        g.f = true;
    }

    private final ArrayList<Object> items;
    public int e;
    public boolean f;

    public c_2(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public int a() {
        return e;
    }

    public void f() {
        if (f) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return e;
    }

    @Override
    public void add(int index, Object element) {
        f();
        items.add(index, element);
        e = items.size();
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        f();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        f();
        Object removed = items.remove(index);
        e = items.size();
        modCount++;
        return removed;
    }
}
