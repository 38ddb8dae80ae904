/*
 * Builds a two-way table between three d_2 constants and the ints 0, 1 and 2. The static
 * initializer fills it once. toValue reads the forward HashMap and fromValue reads the reverse
 * SparseArray, and each throws when it finds no entry. The reverse side is built from the forward
 * map, so the two cannot disagree.
 */
package app.priority;

import android.util.SparseArray;

import d2.d_2;

import h2.c_2;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Maps [Priority] values to ints.
 */
public abstract class PriorityMapping {
    /**
     * Forward table from d_2 constant to boxed Integer, written only in the static initializer.
     */
    public static final HashMap valueByPriority;
    /**
     * Reverse table keyed by the int value and holding the d_2 constant.
     */
    public static final SparseArray priorityByValue;

    static {
        priorityByValue = new SparseArray();
        valueByPriority = new HashMap();

        // Each value is unique, so the reverse table gets one entry per constant. For example,
        // HIGHEST maps to 2 and back again.
        valueByPriority.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);

        // HashMap iteration order is unspecified. SparseArray.append still inserts keys that
        // arrive out of order correctly, so the reverse table comes out the same for any order.
        Iterator iterator = valueByPriority.keySet().iterator();

        while (iterator.hasNext()) {
            d_2 p = (d_2) iterator.next();
            Integer value = (Integer) valueByPriority.get(p);
            priorityByValue.append(value, p);
        }

    }

    /**
     * Converts a Priority value to an integer.
     */
    public static int toValue(d_2 priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // A constant with no entry, or a null argument, gets null here, because the map holds no
        // null key.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return value;
        }
    }

    /**
     * Converts an int to a Priority value. Throws [IllegalArgumentException] for an unknown value.
     */
    public static d_2 fromValue(int value) {
        d_2 priority = (d_2) priorityByValue.get(value);
        // SparseArray.get returns null for any int other than 0, 1 or 2. For example, fromValue(3)
        // throws.
        if (priority == null) {
            throw new IllegalArgumentException(c_2.i("Unknown Priority for value ", value));
        } else {
            return priority;
        }
    }
}
